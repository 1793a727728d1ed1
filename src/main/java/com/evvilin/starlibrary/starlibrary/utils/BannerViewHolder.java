package com.evvilin.starlibrary.starlibrary.utils;

import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;

/**
 * A banner page holder, as HolderCreator makes them: the MZViewHolder of the banners.
 */
public interface BannerViewHolder<T> extends MZViewHolder<T> {
}
