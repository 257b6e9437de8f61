/*
 * One endpoint's work: it takes the parsed request and gives the answer's JSON.
 */
package server;

import com.google.gson.JsonElement;

/**
 * Stand-in for the cloud server (see CloudStubServer): the work of one endpoint. It returns the
 * JSON of the answer (null answers JSON null) or throws ApiError.
 */
public interface Handler {

    JsonElement handle(Request request);
}
