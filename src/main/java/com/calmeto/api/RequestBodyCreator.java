/*
 * Builds multipart request parts: a string as UTF-8 plain text, or a file whose bytes OkHttp reads
 * when the request is written.
 */
package com.calmeto.api;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Parts of a multipart request.
 */
public class RequestBodyCreator {

    public static RequestBody create(String value) {
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
    }

    public static RequestBody create(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }
}
