package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean;

/**
 * One option of the filter drawer (from StarTeZhi, or a region of the data dictionary): the
 * label, the value posted for it, and whether the drawer has it selected.
 */
public class StarTezhi {
    private String names;
    private String values;
    private transient boolean select;

    public StarTezhi() {
    }

    public StarTezhi(String names) {
        this.names = names;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
