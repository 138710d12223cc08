package app.menu;

public class ErrorFactory {

    private ExceptionInInitializerError createError() {
        return null;
    }
}
