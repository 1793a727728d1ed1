/*
 * Factory contract: each createViewHolder call yields a holder of the chosen MZViewHolder type.
 */
package com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();

}
