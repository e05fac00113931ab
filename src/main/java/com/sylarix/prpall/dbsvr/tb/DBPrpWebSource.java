/*
 * Reads web-source page settings by running caller-supplied SQL through a DbPool, either as a list
 * of PrpWebSourceDto objects or as a single page code.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.interf.PrpWebSourceDto;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpWebSource {

	/**
	 * Each row becomes one DTO, kept in the order the query returns them; a query with no rows
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool pool, String SQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpWebSourceDto tTable = null;
		ResultSet rs = pool.query(SQL);
		while (rs.next()) {
			tTable = new PrpWebSourceDto();
			tTable.setClassCode(rs.getString("CLASSCODE"));
			tTable.setRiskCode(rs.getString("RISKCODE"));
			tTable.setCertiType(rs.getString("CERTITYPE"));
			tTable.setEndorType(rs.getString("ENDORTYPE"));
			tTable.setPageCode(rs.getString("PAGECODE"));
			tTable.setValidStatus(rs.getString("VALIDSTATUS"));
			vector.add(tTable);
		}
		rs.close();
		return vector;
	}
	
	/**
	 * Keeps the PAGECODE of the last row read, so with several matches the final one wins, and
	 * with no rows the empty string is returned.
	 */
	public String findPageCode(DbPool pool, String SQL)
			throws SQLException, NamingException {
		String pageCode = "";
		ResultSet rs = pool.query(SQL);
		while (rs.next()) {
			pageCode = rs.getString("PAGECODE");
		}
		rs.close();
		return pageCode;
	}	
}
