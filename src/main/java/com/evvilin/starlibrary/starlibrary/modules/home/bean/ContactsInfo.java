package com.evvilin.starlibrary.starlibrary.modules.home.bean;

/**
 * An entry of the phone's contacts, as MainActivity keeps them.
 */
public class ContactsInfo {
}
