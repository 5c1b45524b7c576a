/*
 * Defines the book operations the controller calls; all but getBookWithPage map one to one onto
 * BookMapper, and getBookWithPage accepts a null page number or size.
 */
package com.sf.service;

import com.sf.entity.Book;

import java.util.List;

public interface BookService {
    // 添加数据
    void addBook(Book book);

    // 更新数据
    void updateBook(Book book);

    // 删除数据
    void deleteBook(Integer bookId);

    // 查询一条数据
    Book getBookByBookId(Integer id);

    // 查询所有数据
    List<Book> getList();

    // 模糊查询
    List<Book> getBookWithLike(String bookName);

    // 分页
    List<Book> getBookWithPage(Integer pageNo, Integer pageSize);

}
