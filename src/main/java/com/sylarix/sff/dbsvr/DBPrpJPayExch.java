package com.sylarix.sff.dbsvr;

import com.sylarix.sff.schema.PrpJPayExchSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Title: DBPrpJPayExch</p>
 * <p>Description: 表 PrpJPayExch (交费交换单) 的数据访问层: reads a row by its exchange number and deletes
 * rows by conditions, through DbPool.</p>
 */
public class DBPrpJPayExch extends PrpJPayExchSchema {
	/**
	 * Reads the row of the exchange number into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String exchangeNo) throws Exception {
		// Only the first matching row is read; the number is bound as a parameter.
		dbpool.prepareStatement(" Select * From PrpJPayExch Where ExchangeNo = ?");
		dbpool.setString(1, exchangeNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Stays 100 when no row matches, and this object's fields then keep whatever they held
		// before.
		int intResult = 100;
		if (resultSet.next()) {
			setExchangeNo(resultSet.getString("ExchangeNo"));
			setPosRecordNo(resultSet.getString("PosRecordNo"));
			setPayStatus(resultSet.getString("PayStatus"));
			intResult = 0;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Deletes the rows that meet the conditions (the text after WHERE).
	 */
	public void deleteAll(DbPool dbpool, String strWhere) throws Exception {
		// The caller's text is the whole condition and decides which rows go.
		dbpool.delete(" Delete From PrpJPayExch Where " + strWhere);
	}
}
