/*
 * Plain book record with an id and a name, read and written through getters and setters.
 */
package com.sf.entity;

public class Book {

    private Integer bookId;

    private String bookName;

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    @Override
    public String toString() {
        // Quotes the name but not the id; null values print as null.
        return "Book{bookId=" + bookId + ", bookName='" + bookName + "'}";
    }
}
