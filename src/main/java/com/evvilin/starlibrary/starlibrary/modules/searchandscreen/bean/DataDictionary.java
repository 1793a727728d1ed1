package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean;

import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;

/**
 * The answer of DataListUrl, the data dictionary, under the name the filter screen reads it by:
 * the same shape as StarArea (data.data[] entries with sid, fid, types and values).
 */
public class DataDictionary extends StarArea {
}
