/*
 * Maps one PrpReinsVerify table row onto the inherited schema fields and moves it between them and
 * the database through DbPool. Each write and single-row read comes in two forms. One form takes a
 * caller's DbPool and leaves the connection and transaction to the caller. The other opens its own
 * pool on the DDCCDATASOURCE data source, delegates to the first form, and closes the pool. Insert
 * and update read the schema getters, getInfo fills them from the row with the given CertiNo, and
 * findByConditions returns new schema objects instead of filling this one.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpReinsVerifySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpReinsVerify </p>
 * <p>Description: DBSchema 类文件 </p>
 */
public class DBPrpReinsVerify extends PrpReinsVerifySchema
{
    /*
     * 使用已有连接添加一条记录到表 PrpReinsVerify
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The eighteen placeholders follow the column list in order, and the setter calls below
        // must keep that same order because index advances by one per call. A new column must be
        // added both here and as a setter in the matching position.
        String strSQL = " Insert Into PrpReinsVerify( ClassCode, RiskCode, CertiType, CertiNo, ReinsIntent, ReinsState, VerifierCode, ReinsHandleText, ReinsHandleDate, OperatorCode, InputDate, InputTime, ModifierCode, ModifyDate, ModifyTime, Flag, RetentionRate, RetentionValue) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getReinsIntent());
        dbpool.setString(index++, getReinsState());
        dbpool.setString(index++, getVerifierCode());
        dbpool.setString(index++, getReinsHandleText());
        dbpool.setString(index++, getReinsHandleDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getModifierCode());
        dbpool.setString(index++, getModifyDate());
        dbpool.setString(index++, getModifyTime());
        dbpool.setString(index++, getFlag());
        // The two retention amounts are bound as doubles; every other column, the date columns
        // included, is bound as a string.
        dbpool.setDouble(index++, getRetentionRate());
        dbpool.setDouble(index++, getRetentionValue());

        // Nothing is committed here, so with this form the caller's transaction decides whether
        // the row persists.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /*
     * 添加一条记录到表 PrpReinsVerify
     */
    public void insert() throws Exception
    {
        // Opens a fresh pool for this one insert so the row is committed on its own; on any
        // exception the transaction is rolled back and the same exception is rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * 删除一条记录到表 PrpReinsVerify
     */
    public void delete(DbPool dbpool, String certiNo) throws Exception
    {
        // Removes every row carrying this CertiNo, not just one, and no error arises when none
        // match.
        String strSQL = " Delete From PrpReinsVerify Where CertiNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, certiNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the delete in its own transaction on a new DDCCDATASOURCE pool, rolling back and
     * rethrowing on failure.
     */
    public void delete(String certiNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, certiNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * 修改一条记录到表 PrpReinsVerify
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The Where key and the CertiNo column are both bound from getCertiNo(), so this update
        // never changes a row's key. Every row with that CertiNo gets the same values, and nothing
        // is affected if none match.
        String strSQL = " Update PrpReinsVerify Set ClassCode = ?, "
                        + " RiskCode = ?, "
                        + " CertiType = ?, "
                        + " CertiNo = ?, "
                        + " ReinsIntent = ?, "
                        + " ReinsState = ?, "
                        + " VerifierCode = ?, "
                        + " ReinsHandleText = ?, "
                        + " ReinsHandleDate = ?, "
                        + " OperatorCode = ?, "
                        + " InputDate = ?, "
                        + " InputTime = ?, "
                        + " ModifierCode = ?, "
                        + " ModifyDate = ?, "
                        + " ModifyTime = ?, "
                        + " Flag = ?, "
                        + " RetentionRate = ?, "
                        + " RetentionValue = ? "
                        + " Where CertiNo = ?";
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getReinsIntent());
        dbpool.setString(index++, getReinsState());
        dbpool.setString(index++, getVerifierCode());
        dbpool.setString(index++, getReinsHandleText());
        dbpool.setString(index++, getReinsHandleDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getModifierCode());
        dbpool.setString(index++, getModifyDate());
        dbpool.setString(index++, getModifyTime());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getRetentionRate());
        dbpool.setDouble(index++, getRetentionValue());
        // The nineteenth parameter is the Where key, bound after the eighteen Set values.
        dbpool.setString(index++, getCertiNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Follows the same pattern as insert(): a new pool, the update in one transaction, then
     * rollback and rethrow on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /*
     * 查询表 PrpReinsVerify 中的一条记录
     * 返回值：100--没有找到指定记录；其他--找到指定记录
     */
    public int getInfo(DbPool dbpool, String certiNo) throws Exception
    {
        int intResult = 0;

        // When several rows share the CertiNo, only the first returned row is copied into this
        // object. On no match, the fields keep whatever values they had before.
        String strSQL = " Select * From PrpReinsVerify Where CertiNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, certiNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        if (resultSet.next())
        {
            this.setClassCode(resultSet.getString("classCode"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setCertiType(resultSet.getString("certiType"));
            this.setCertiNo(resultSet.getString("certiNo"));
            this.setReinsIntent(resultSet.getString("reinsIntent"));
            this.setReinsState(resultSet.getString("reinsState"));
            this.setVerifierCode(resultSet.getString("verifierCode"));
            this.setReinsHandleText(resultSet.getString("reinsHandleText"));
            // The date is turned into text by string concatenation, so a SQL NULL becomes the
            // four-letter string "null" rather than a Java null. A non-null value yields
            // java.sql.Date's year-month-day text.
            this.setReinsHandleDate(resultSet.getDate("reinsHandleDate") + "");
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setInputTime(resultSet.getString("inputTime"));
            this.setModifierCode(resultSet.getString("modifierCode"));
            this.setModifyDate(resultSet.getDate("modifyDate") + "");
            this.setModifyTime(resultSet.getString("modifyTime"));
            this.setFlag(resultSet.getString("flag"));
            // getDouble returns 0 for a SQL NULL, so a missing rate or value cannot be told apart
            // from zero here.
            this.setRetentionRate(resultSet.getDouble("retentionRate"));
            this.setRetentionValue(resultSet.getDouble("retentionValue"));
            
            // A match always yields 0, so callers must test for 100 to detect absence.
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Reads without beginning a transaction; the pool is opened on DDCCDATASOURCE and closed
     * whether or not the read succeeds.
     */
    public int getInfo(String certiNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool, certiNo);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    // 空实现
    public void open(String strSQL)
    {}

    // 空实现
    public void fetch(int i)
    {}

    // 空实现
    public void close()
    {}

    /**
     * 取得复合条件表 PrpReinsVerify 中的记录总数
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool Conn, String strWhere) throws Exception
    {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE, so it must be a non-empty SQL condition. For
        // example, "Flag = '1'" gives SELECT COUNT(*) FROM PrpReinsVerify WHERE Flag = '1'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpReinsVerify WHERE ").append(strWhere).toString();
        ResultSet resultSet = Conn.query(strSQL);
        
        if (resultSet.next())
        {
            // COUNT(*) returns a single row, so its first column holds the total; intCount stays 0
            // only if no row comes back.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }
    
    /**
     * 取得复合条件表 PrpReinsVerify 中的记录总数
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        // Opens its own pool, counts through getCount(DbPool, String), and closes the pool on both
        // success and failure.
        int intCount = 0;
        DbPool Conn = new DbPool();
        Conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(Conn, strWhere);
            Conn.close();
        }
        catch (Exception ex)
        {
            Conn.close();
            throw ex;
        }
        finally
        {
            Conn.close();
        }

        return intCount;
    }
    
    /*
     * 查询一组记录
     * @return vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught explicitly, but any other exception
		// still passes through finally, so the pool is closed in every case.
		Vector vector = new Vector();

		DbPool Conn = new DbPool();
		Conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(Conn, strSQL);
			Conn.close();
		} catch (SQLException sqle) {
			Conn.close();
			throw sqle;
		} catch (NamingException sqle) {
			Conn.close();
			throw sqle;
		}

		finally {
			Conn.close();
		}

		return vector;
	}


    /*
     * 查询一组记录
     * @return vector
     */
    public Vector findByConditions(DbPool Conn, String strSQL)
            throws SQLException, NamingException {
        // strSQL is a complete statement run as given. Its result must expose every column read
        // below by name, or the getString and getDate calls throw SQLException.
        Vector vector = new Vector();
        PrpReinsVerifySchema schema = null;
        ResultSet resultSet = Conn.query(strSQL);
        while (resultSet.next()) {
            // A new object per row keeps the vector's entries independent of each other. They are
            // plain PrpReinsVerifySchema objects, this object is left unchanged, and an empty
            // result gives an empty vector.
            schema = new PrpReinsVerifySchema();
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setCertiType(resultSet.getString("certiType"));
            schema.setCertiNo(resultSet.getString("certiNo"));
            schema.setReinsIntent(resultSet.getString("reinsIntent"));
            schema.setReinsState(resultSet.getString("reinsState"));
            schema.setVerifierCode(resultSet.getString("verifierCode"));
            schema.setReinsHandleText(resultSet.getString("reinsHandleText"));
            schema.setReinsHandleDate(resultSet.getDate("reinsHandleDate") + "");
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate(resultSet.getDate("inputDate") + "");
            schema.setInputTime(resultSet.getString("inputTime"));
            schema.setModifierCode(resultSet.getString("modifierCode"));
            schema.setModifyDate(resultSet.getDate("modifyDate") + "");
            schema.setModifyTime(resultSet.getString("modifyTime"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setRetentionRate(resultSet.getDouble("retentionRate"));
            schema.setRetentionValue(resultSet.getDouble("retentionValue"));
            
            vector.add(schema);
        }

        resultSet.close();
        return vector;
    }
    
    public static  void main(String[] args)
    {
    }
}
