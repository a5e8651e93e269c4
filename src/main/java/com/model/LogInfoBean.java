/*
 * Plain holder for where a log line came from and what it says. LogModel keeps one as its info
 * field, and every field is read and written only through its getter and setter.
 */
package com.model;

/**
 * Where a log line was written from, and its message.
 */
public class LogInfoBean {
    private String function;
    private String file;
    private String line;
    /**
     * An Object rather than a String, so the message need not be text.
     */
    private Object message;

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
