// Stand-in for AgentWeb (com.just.library, can't be had): the app only declares a field of this type
// and never builds or calls it; the goods page shows its HTML in a plain WebView.
package com.just.library;

/**
 * Empty in this stub, unlike the library's AgentWeb, which builds and manages a WebView.
 */
public class AgentWeb {
}
