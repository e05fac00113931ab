package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLltextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLltext</p>
 * <p>Description: 表 PrpLltext 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpLltext extends PrpLltextSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Each column takes the next value of index, so the order of the setters must follow the
		// column list.
		dbpool.prepareStatement(" Insert Into PrpLltext(ClaimNo, TextType, LineNo, Context, Flag)" +
				" values(?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getTextType());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getContext());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		// The count runs on a connection of its own from DDCCDATASOURCE. The finally block closes
		// it even when the query throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is added as SQL text after WHERE, so it must be a complete condition. An
			// empty string leaves a bare WHERE.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLltext WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLltextSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLltextSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is the whole SELECT statement. The caller owns dbpool and closes it.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLltextSchema schema = new PrpLltextSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		// The result set is closed only after every row has been copied.
		rs.close();
		return vector;
	}

	private static void setValues(PrpLltextSchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setTextType(rs.getString("TextType"));
		// LineNo is read as an int and turned into text. An SQL NULL reads as 0 and becomes "0"; a
		// value of 12 becomes "12".
		schema.setLineNo("" + rs.getInt("LineNo"));
		schema.setContext(rs.getString("Context"));
		schema.setFlag(rs.getString("Flag"));
	}
}
