/*
 * Mutable record of paging state: page number, rows per page and total pages, all starting at
 * zero.
 */
package com.sylarix.prpall.visa.dto.custom;

/**
 * <p>Description: 分页用的Dto，记录分页的状态</p>
 */
public class PageDto
{
    private int pageNo;
    private int rowsPerPage;
    private int totalPage;

    /**
     * Nothing derives totalPage from the other two or checks that pageNo falls within it, so
     * callers must keep the three values consistent themselves.
     */
    public PageDto()
    {
        pageNo = 0;
        rowsPerPage = 0;
        totalPage = 0;
    }

    public void setPageNo(int pageNo)
    {
        this.pageNo = pageNo;
    }

    public int getPageNo()
    {
        return pageNo;
    }

    public void setRowsPerPage(int rowsPerPage)
    {
        this.rowsPerPage = rowsPerPage;
    }

    public int getRowsPerPage()
    {
        return rowsPerPage;
    }

    public void setTotalPage(int totalPage)
    {
        this.totalPage = totalPage;
    }

    public int getTotalPage()
    {
        return totalPage;
    }
}
