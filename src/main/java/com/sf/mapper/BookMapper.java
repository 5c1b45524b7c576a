/*
 * Declares the book persistence operations that the service forwards to; there is no paging
 * method, so the service pages around getList.
 */
package com.sf.mapper;

import com.sf.entity.Book;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface BookMapper {
    // 添加数据
    void addBook(Book book);

    // 修改数据
    void updateBook(Book book);

    // 删除数据
    void deleteBook(Integer bookId);

    // 查询一条数据
    Book getBookByBookId(Integer id);

    // 查询所有数据
    List<Book> getList();

    // 模糊查询
    List<Book> getBookWithLike(String bookName);

}
