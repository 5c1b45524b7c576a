/*
 * Exposes book create, update, delete and lookup operations as JSON endpoints. Each handler passes
 * its input to the injected BookService, prints to standard output, and wraps the data in a Result
 * with status 200 and a fixed message. Inputs are not checked before delegation, and a failing
 * service call propagates instead of producing a Result.
 */
package com.sf.controller;

import com.sf.dto.Result;
import com.sf.entity.Book;
import com.sf.service.BookService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class BookController {

    /**
     * Injected by Spring and shared by all handlers; the controller holds no other state.
     */
    @Autowired
    private BookService bookService;

    //添加
    @RequestMapping("/addBook")
    @ResponseBody
    public Result addBook(@RequestBody Book book){
        bookService.addBook(book);
        System.out.println(book);
        // The status is always 200, because this line is reached only when addBook returns without
        // throwing; the data echoes the request body.
        Result result = new Result(200,"添加成功",book);
        return result;
    }

    //修改
    @RequestMapping("/updateBook")
    @ResponseBody
    public Result updateBook(@RequestBody Book book){
        bookService.updateBook(book);
        System.out.println(book);
        Result result = new Result(200,"更新成功",book);
        return result;
    }

    //删除
    @RequestMapping("/deleteBook")
    @ResponseBody
    public Result deleteBook(@RequestBody Book book){
        // Only the id from the body is used, and the id alone is returned as the data.
        bookService.deleteBook(book.getBookId());
        System.out.println(book.getBookId());
        Result result = new Result(200,"删除成功",book.getBookId());
        return result;
    }

    //查询全部
    @RequestMapping("/getList")
    @ResponseBody
    public Result getList(){
        List<Book> list = bookService.getList();
        System.out.println(list);
        Result result = new Result(200,"查询成功",list);
        return result;
    }

    //根据ID查找
    @RequestMapping("/getBookByBookId")
    @ResponseBody
    public Result getBookByBookId(@RequestBody Book book){
        Book bookByBookId = bookService.getBookByBookId(book.getBookId());
        System.out.println(bookByBookId);
        Result result = new Result(200,"查询成功",bookByBookId);
        return result;
    }

    //模糊查找
    @RequestMapping("/getBookWithLike")
    @ResponseBody
    public Result getBookWithLike(@RequestBody Book book){
        // Only bookName from the body is passed on as the fuzzy search term.
        List<Book> bookWithLike = bookService.getBookWithLike(book.getBookName());
        System.out.println(bookWithLike);
        Result result = new Result(200,"查询成功",bookWithLike);
        return result;
    }

    //分页
    @RequestMapping("/getBookWithPage")
    @ResponseBody
    public Result getBookWithPage(Integer pageNo,Integer pageSize){
        // pageNo and pageSize come from request parameters, not the body, and may be null, in
        // which case the service returns every book; ?pageNo=2&pageSize=10 yields rows 11 to 20.
        System.out.println(pageNo);
        System.out.println(pageSize);
        List<Book> bookWithPage = bookService.getBookWithPage(pageNo, pageSize);
        System.out.println(bookWithPage);
        Result result = new Result(200,"分页查询成功",bookWithPage);
        return result;
    }
}
