package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTprintExchangeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTprintExchange: inserts and reads the rows of PrpTprintExchangeSchema through DbPool.
 */
public class DBPrpTprintExchange extends PrpTprintExchangeSchema {
	/**
	 * Inserts this record into PrpTprintExchange.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders follow the column list one to one. Each setString must stay at its
		// column's position.
		String strSQL = " Insert Into PrpTprintExchange(ProposalNo, Currency, CurrencyPrint, ExchangeRate, Flag) Values("
				+ "?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getCurrencyPrint());
		// ExchangeRate is bound as a string, but load reads it back as a double.
		dbpool.setString(i++, getExchangeRate());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTprintExchange that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as given, so it must be a non-empty condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTprintExchange Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) always returns one row, and the 0 branch only covers a result with no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTprintExchange that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		// This overload opens its own pool on DDCCDATASOURCE and closes it in finally, even when
		// the count throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTprintExchangeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select all five columns load reads. No rows give an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTprintExchangeSchema schema = new PrpTprintExchangeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTprintExchangeSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * The records of PrpTprintExchange of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// There is no Order By, so rows come in the database's order.
		dbpool.prepareStatement(" Select * From PrpTprintExchange Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTprintExchangeSchema schema = new PrpTprintExchangeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTprintExchangeSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setCurrencyPrint(rs.getString("CurrencyPrint"));
		// A null ExchangeRate reads as "0.0" because getDouble returns 0 for SQL NULL. A stored
		// rate of 7 reads back as "7.0".
		schema.setExchangeRate(rs.getDouble("ExchangeRate") + "");
		schema.setFlag(rs.getString("Flag"));
	}
}
