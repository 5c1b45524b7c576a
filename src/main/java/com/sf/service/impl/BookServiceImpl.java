package com.sf.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.sf.entity.Book;
import com.sf.mapper.BookMapper;
import com.sf.service.BookService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level Transactional annotation runs every public method here in a transaction, so a
 * failing insert, update or delete is rolled back.
 */
@Service
@Transactional
public class BookServiceImpl implements BookService {


    @Autowired
    private BookMapper bookMapper;

    /**
     * 添加数据
     * @param book
     */
    @Override
    public void addBook(Book book) {
        bookMapper.addBook(book);
    }

    /**
     * 更新数据
     * @param book
     */
    @Override
    public void updateBook(Book book) {
        bookMapper.updateBook(book);
    }

    /**
     * 删除数据
     * @param bookId
     */
    @Override
    public void deleteBook(Integer bookId) {
        bookMapper.deleteBook(bookId);
    }

    /**
     * 查询一条数据
     * @param id
     * @return
     */
    @Override
    public Book getBookByBookId(Integer id) {
        return bookMapper.getBookByBookId(id);
    }

    /**
     * 查询所有数据
     * @return
     */
    @Override
    public List<Book> getList() {
        return bookMapper.getList();
    }

    /**
     * 模糊查询
     * @param bookName
     * @return
     */
    @Override
    public List<Book> getBookWithLike(String bookName) {
        return bookMapper.getBookWithLike(bookName);
    }

    /**
     * 分页
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public List<Book> getBookWithPage(Integer pageNo, Integer pageSize) {
        // pageNo and pageSize arrive unchecked from the controller, so they may be null; then the
        // list is not paged and every book is answered.
        System.out.println("----"+pageNo);
        System.out.println("===" + pageSize);
        // PageHelper.startPage only applies to the next query run on this thread, so getList must
        // follow it directly; putting any other mapper call in between would page that call
        // instead.
        if (pageNo != null && pageSize != null) {
            PageHelper.startPage(pageNo, pageSize);
        }
        List<Book> list = bookMapper.getList();
        // PageInfo wraps the paged result, so getList here holds just the rows of the requested
        // page (or all rows when unpaged); for pageNo 2 and pageSize 10 that is rows 11 to 20.
        PageInfo<Book> bookPageInfo = new PageInfo<Book>(list);
        System.out.println(bookPageInfo.getList());
        return bookPageInfo.getList();
    }
}
