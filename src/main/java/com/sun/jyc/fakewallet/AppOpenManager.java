package com.sun.jyc.fakewallet;

/**
 * The type of MyApplication's app-open ad manager field; nothing calls a member of it.
 */
public class AppOpenManager {
}
