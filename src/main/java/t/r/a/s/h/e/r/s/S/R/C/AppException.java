package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public class AppException extends RuntimeException {

	public AppException() {
		super();
	}

	public AppException(String message) {
		super(message);
	}

}
