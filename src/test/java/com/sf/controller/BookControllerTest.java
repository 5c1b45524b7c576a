/*
 * Drives the book endpoints with JSON POST requests through MockMvc and checks the answers against
 * rows that BookMapper reads directly. Every request goes through call, which requires a response
 * code of 200. The add helper builds on call to create a book and return its generated id. Each
 * test adds its own books first, so its checks rest on rows it created.
 */
package com.sf.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.sf.entity.Book;
import com.sf.mapper.BookMapper;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each test runs in a transaction that is rolled back, so the book table is left as it was found.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class BookControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private BookMapper bookMapper;

    /**
     * Returns the ResultActions so callers can chain further expectations; endpoints that take no
     * body are sent an empty string.
     */
    private ResultActions call(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(jsonPath("$.code").value(200));
    }

    private Integer add(String bookName) throws Exception {
        String body = call("/addBook", "{\"bookName\":\"" + bookName + "\"}")
                .andReturn().getResponse().getContentAsString();
        // Requires /addBook to answer with the stored book, including its generated id, as the
        // data object.
        return JsonPath.read(body, "$.data.bookId");
    }

    @Test
    void addBookStoresTheBookAndAnswersItsId() throws Exception {
        Integer bookId = add("红楼梦");
        assertEquals("红楼梦", bookMapper.getBookByBookId(bookId).getBookName());
    }

    @Test
    void updateBookChangesTheName() throws Exception {
        Integer bookId = add("旧名");
        call("/updateBook", "{\"bookId\":" + bookId + ",\"bookName\":\"新名\"}");
        assertEquals("新名", bookMapper.getBookByBookId(bookId).getBookName());
    }

    @Test
    void deleteBookRemovesTheBook() throws Exception {
        Integer bookId = add("三国演义");
        // Deleting answers with the deleted id as data, and afterwards a lookup by that id gives
        // null.
        call("/deleteBook", "{\"bookId\":" + bookId + "}").andExpect(jsonPath("$.data").value(bookId));
        assertNull(bookMapper.getBookByBookId(bookId));
    }

    @Test
    void getListAnswersEveryBook() throws Exception {
        add("水浒传");
        // The expected length is counted after the add, so /getList must return every row in the
        // table, not only this test's.
        call("/getList", "").andExpect(jsonPath("$.data.length()").value(bookMapper.getList().size()))
                .andExpect(jsonPath("$.data[*].bookName", Matchers.hasItem("水浒传")));
    }

    @Test
    void getBookByBookIdAnswersThatBook() throws Exception {
        Integer bookId = add("西游记");
        call("/getBookByBookId", "{\"bookId\":" + bookId + "}")
                .andExpect(jsonPath("$.data.bookName").value("西游记"));
    }

    @Test
    void getBookWithLikeMatchesTextInsideTheName() throws Exception {
        add("前缀QWERTY后缀");
        add("别的书");
        // Only one of the two added names contains QWERTY, and it sits between other text, so
        // exactly one substring match is expected as long as no other row contains QWERTY.
        call("/getBookWithLike", "{\"bookName\":\"QWERTY\"}")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].bookName").value("前缀QWERTY后缀"));
    }

    @Test
    void getBookWithPageAnswersTheBooksAfterTheFirstPage() throws Exception {
        add("一");
        add("二");
        add("三");
        List<Book> all = bookMapper.getList();
        // Page 2 of size 2 skips (2 - 1) * 2 = 2 rows and takes indexes 2 and 3 in getList's
        // order. The three added books ensure at least 3 rows, and Math.min keeps the end inside
        // the list when there are fewer than 4.
        List<Integer> expected = all.subList(2, Math.min(4, all.size())).stream().map(Book::getBookId).toList();
        call("/getBookWithPage?pageNo=2&pageSize=2", "")
                .andExpect(jsonPath("$.data[*].bookId", Matchers.equalTo(expected)));
        // Without pageNo and pageSize the endpoint is expected to return every book.
        call("/getBookWithPage", "").andExpect(jsonPath("$.data.length()").value(all.size()));
    }
}
