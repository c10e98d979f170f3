/*
 * The one-method listener through which EditText_Clear reports a submitted search.
 */
package zalnovex.com.baseui.view;

/**
 * Told by EditText_Clear when the user submits a search, with the field's text.
 */
public interface ICallBack {

    void SearchAciton(String text);
}
