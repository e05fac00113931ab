package com.sylarix.payment.invoice.bl.facade;

import com.sylarix.payment.invoice.dto.domain.PrpjinvoicemainDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: BLPrpjinvoicemainFacade</p>
 * <p>Description: 发票主表 (prpjinvoicemain) facade of the payment system: the invoices that the
 * invoice query page asks for.</p>
 */
public class BLPrpjinvoicemainFacade {
	/**
	 * The invoices of the conditions (the text after WHERE that the query page built), by batch and
	 * invoice number.
	 */
	public Collection findByConditionsForPrpInvoiceQuery(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		dbManager.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try {
			// conditions is pasted in right after WHERE, so it must be a whole condition on its
			// own ("1=1" for every row). Rows come back sorted by BatchNo, then InvoiceNo.
			ResultSet res = dbManager.executeQuery("SELECT BatchNo, InvoiceNo, InvoiceType, InvoiceStatus, BillingComCode"
					+ " FROM prpjinvoicemain WHERE " + conditions + " ORDER BY BatchNo, InvoiceNo");
			Collection collection = new ArrayList();
			while (res.next()) {
				PrpjinvoicemainDto dto = new PrpjinvoicemainDto();
				// The column numbers follow the SELECT list, from 1 BatchNo to 5 BillingComCode.
				// Adding or moving a selected column means renumbering these reads.
				// invoiceTypeName is not filled here and stays "".
				dto.setBatchNo(dbManager.getString(res, 1));
				dto.setInvoiceNo(dbManager.getString(res, 2));
				dto.setInvoiceType(dbManager.getString(res, 3));
				dto.setInvoiceStatus(dbManager.getString(res, 4));
				dto.setBillingComCode(dbManager.getString(res, 5));
				collection.add(dto);
			}
			res.close();
			return collection;
		} finally {
			// This runs on success and on failure alike, so the connection is given back even when
			// the query or a read throws.
			dbManager.close();
		}
	}
}
