package com.sylarix.payment.invoice.bl.facade;

import com.sylarix.payment.invoice.dto.domain.PrpDCustomerTaxPayInfoDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;

/**
 * <p>Title: BLPrpDCustomerTaxPayInfoFacade</p>
 * <p>Description: 客户纳税信息 (PrpDCustomerTaxPayInfo) facade of the payment system: reads the tax
 * and invoice data of a customer.</p>
 */
public class BLPrpDCustomerTaxPayInfoFacade {
	/**
	 * The tax and invoice data of the customer, or null when the customer has none.
	 */
	public PrpDCustomerTaxPayInfoDto findByPrimaryKey(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		// Opens its own connection to the payment data source and closes it in finally, also when
		// the query throws.
		dbManager.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try {
			dbManager.prepareStatement("SELECT CustomerCode, PayInfoObject, TaxPayerType, InvoiceType"
					+ " FROM PrpDCustomerTaxPayInfo WHERE CustomerCode = ?");
			dbManager.setString(1, customerCode);
			ResultSet res = dbManager.executePreparedQuery();
			PrpDCustomerTaxPayInfoDto dto = null;
			// Only the first row is read. No row leaves dto null, which is returned as is.
			if (res.next()) {
				dto = new PrpDCustomerTaxPayInfoDto();
				dto.setCustomerCode(dbManager.getString(res, 1));
				dto.setPayInfoObject(dbManager.getString(res, 2));
				dto.setTaxPayerType(dbManager.getString(res, 3));
				dto.setInvoiceType(dbManager.getString(res, 4));
			}
			// The result set is closed before returning, so the dto carries only copied values.
			res.close();
			return dto;
		} finally {
			dbManager.close();
		}
	}
}
