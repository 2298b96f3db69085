/*
 * Supplies the url, parameters and headers from which BaseRequest builds every request.
 */
package app.http.parser;

import java.util.Map;

public interface RequestDecorator {

    Map<String, Object> getParams();

    String getRequestUrl();

    Map<String, String> getHeaders();

}
