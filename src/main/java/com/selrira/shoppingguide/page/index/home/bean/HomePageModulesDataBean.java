/*
 * Declares an empty data holder with no fields or methods.
 */
package com.selrira.shoppingguide.page.index.home.bean;

public class HomePageModulesDataBean {
}
