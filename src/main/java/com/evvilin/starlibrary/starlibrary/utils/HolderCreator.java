/*
 * Factory contract that supplies a view holder whose type extends BannerViewHolder.
 */
package com.evvilin.starlibrary.starlibrary.utils;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
