package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): an error that an endpoint reports. The
 * server answers it with this HTTP status and the body {"Message": message, "Description": ...},
 * which the app's ApiCallback reads into its error branch (403 means "log in again").
 */
public class ApiError extends RuntimeException {

    private final int status;
    private final String description;

    public ApiError(int status, String message) {
        this(status, message, null);
    }

    public ApiError(int status, String message, String description) {
        super(message);
        this.status = status;
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    /** 400: the request was refused (wrong input, licence refused, ...). */
    public static ApiError refused(String message) {
        return new ApiError(400, message);
    }

    /** 403: no valid session token; the app asks for a new login. */
    public static ApiError noSession() {
        return new ApiError(403, "Session expired");
    }

    /** 404: no such record. */
    public static ApiError notFound(String message) {
        return new ApiError(404, message);
    }
}
