/*
 * One callback receiving a request's URL, response text and any IOException.
 */
package com.cyrovo.http;

import java.io.IOException;
import java.io.Serializable;

public interface IHttpListener extends Serializable {
    void reponse(String url, String response, IOException e);
}
