package com.sylarix.sysframework.common.datatype;

import java.io.Serializable;
import java.util.Collection;

/**
 * One page of a query result: the rows of the page together with the total number of matching
 * rows, the page number and the page size, so that a list screen can page through the result.
 */
public class PageRecord implements Serializable {
	private final int count;
	private final int pageNo;
	private final int firstPageNo;
	private final int rowsPerPage;
	/**
	 * Raw collection holding only this page's rows, so its size is at most rowsPerPage while count
	 * covers every page.
	 */
	private final Collection result;

	/**
	 * @param count       number of rows matching the query, over all pages
	 * @param pageNo      number of this page
	 * @param firstPageNo number the first page has (the callers count pages from 1)
	 * @param rowsPerPage rows per page
	 * @param result      the rows of this page
	 */
	public PageRecord(int count, int pageNo, int firstPageNo, int rowsPerPage, Collection result) {
		this.count = count;
		this.pageNo = pageNo;
		this.firstPageNo = firstPageNo;
		this.rowsPerPage = rowsPerPage;
		// The caller's collection is kept by reference, so later changes to it show through
		// getResult().
		this.result = result;
	}

	public Collection getResult() {
		return result;
	}
}
