/*
 * Stores and fetches the XML message text of PrpDEndorseXML rows through DbPool. insert writes
 * this object's policy number, request type and CLOB. findByConditions copies each row into a new
 * schema and detaches the CLOB from the connection. Only findByConditions can run on a caller's
 * pool; getCount opens and closes its own.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDEndorseXMLSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.Clob;
import java.sql.ResultSet;
import java.util.Vector;
import javax.sql.rowset.serial.SerialClob;

/**
 * <p>DBPrpDEndorseXML</p> 表 PrpDEndorseXML (核心传来的批改报文, 按保单号和请求类型存放) 的数据访问: 经 DbPool 插入和查询
 * PrpDEndorseXMLSchema 记录, 报文在 CLOB 列 XmlContext 中。
 */
public class DBPrpDEndorseXML extends PrpDEndorseXMLSchema {
	/** Inserts this record into PrpDEndorseXML. */
	public void insert(DbPool dbpool) throws Exception {
		Clob xmlContext = getXmlContext();
		dbpool.prepareStatement("Insert Into PrpDEndorseXML(PolicyNo, RequestType, XmlContext) Values(?,?,?)");
		dbpool.setString(1, getPolicyNo());
		dbpool.setString(2, getRequestType());
		// Clob positions start at 1, so getSubString(1, length) takes the whole text, which is
		// then bound as a string. A null Clob binds null.
		dbpool.setString(3, xmlContext == null ? null : xmlContext.getSubString(1, (int) xmlContext.length()));
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of PrpDEndorseXML that the where part selects. */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From PrpDEndorseXML Where " + strWhere));
			int intCount = rs.next() ? rs.getInt(1) : 0;
			rs.close();
			return intCount;
		} finally {
			dbpool.close();
		}
	}

	/** Runs the select statement and returns its rows as PrpDEndorseXMLSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpDEndorseXMLSchema schema = new PrpDEndorseXMLSchema();
			schema.setPolicyNo(rs.getString("PolicyNo"));
			schema.setRequestType(rs.getString("RequestType"));
			Clob xmlContext = rs.getClob("XmlContext");
			// SerialClob copies the CLOB's content into memory, so the schema's value stays
			// readable after rs and the pool are closed. SQL NULL stays null.
			schema.setXmlContext(xmlContext == null ? null : new SerialClob(xmlContext));
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			// The finally block closes the pool after the Vector is built and before it is
			// returned.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}
}
