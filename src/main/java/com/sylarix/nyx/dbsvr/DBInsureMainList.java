/*
 * Reads and writes rows of the InsureMainList table for the record held in this object's inherited
 * schema fields, by building SQL text and handing it to a DbPool. Each operation has two forms:
 * one takes an already open DbPool so the caller can group several statements in its own
 * transaction, and one opens its own pool on the NXDADataSource source, wraps writes in a
 * transaction and closes the pool. Values are spliced into the SQL as quoted literals after escape
 * doubles their single quotes, and the three date columns pass through to_date with a yyyy-mm-dd
 * pattern. Lookups copy a row back into this object's fields, while findByConditions builds new
 * schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * @Table: InsureMainList
 */
public class DBInsureMainList extends InsureMainListSchema
{
    public DBInsureMainList()
    {
    }

    /**
    * 插入数据，DbPool被定义为参数
    */    
    public void insert(DbPool dbpool) throws Exception
    {
        // Builds one INSERT with sixteen columns in a fixed order that must match the values list.
        // Each text value goes through escape and is wrapped in quotes, so a null getter result
        // becomes the quoted text null. The three dates become to_date(..., 'yyyy-mm-dd') calls,
        // which matches the text form getInfo produces from getDate.
        String strSQL = " Insert Into InsureMainList" + "( InusreListCode, FAreaCode, ClassCode, RiskCode, ProposalNo, PolicyNo, Validity, UpdateCode, OpCode, Remark, PolicyName, ExportFlag, ExportUserCode, ExportDate, StartTime, EndTime"
                        + ") values("+"'"+ escape(this.getInusreListCode())+"'" + ","+"'"+ escape(this.getFAreaCode())+"'" + ","+"'"+ escape(this.getClassCode())+"'" + ","+"'"+ escape(this.getRiskCode())+"'" + ","+"'"+ escape(this.getProposalNo())+"'" + ","+"'"+ escape(this.getPolicyNo())+"'" + ","+"'"+ escape(this.getValidity())+"'" + ","+"'"+ escape(this.getUpdateCode())+"'" + ","+"'"+ escape(this.getOpCode())+"'" + ","+"'"+ escape(this.getRemark())+"'" + ","+"'"+ escape(this.getPolicyName())+"'" + ","+"'"+ escape(this.getExportFlag())+"'" + ","+"'"+ escape(this.getExportUserCode())+"'" + "," + "to_date('"+escape(this.getExportDate())+"'"+ ","+ "'yyyy-mm-dd')" + "," + "to_date('"+escape(this.getStartTime())+"'"+ ","+ "'yyyy-mm-dd')" + "," + "to_date('"+escape(this.getEndTime())+"'"+ ","+ "'yyyy-mm-dd')" + ")";
        // Runs on whatever connection and transaction state the caller's pool has; nothing is
        // committed here.
        dbpool.insert(strSQL);
    }

    /**
    * 插入数据，DbPool被实例化，事务被控制
    */
    public void insert() throws Exception
    {
        // Opens a fresh pool on the named data source for this single insert; open sits outside
        // the try, so a failure to open throws before any rollback or close is attempted.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            // Undoes the partial insert, then closes the pool and rethrows the original exception
            // unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Ensures the pool is closed on every path out of the method, including when
            // rollbackTransaction itself throws.
            dbpool.close();
        }
    }

    /**
    * 删除数据，DbPool被定义为参数
    */    
    public void delete(DbPool dbpool, String inusreListCode) throws Exception
    {
        // Deletes by the key column only; escape doubles quotes, so a key like a'b is sent as
        // 'a''b'.
        String strSQL = " Delete From InsureMainList" + " Where InusreListCode = "+"'"+ escape(inusreListCode)+"'";
        dbpool.delete(strSQL);
    }

    /**
    * 删除数据，DbPool被实例化
    */
    public void delete(String inusreListCode) throws Exception
    {
        // Opens its own pool, begins a transaction, deletes, and commits; any failure is rolled
        // back and rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool, inusreListCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }



    /**
    * 更新数据，DbPool被定义为参数
    */    
    public void update(DbPool dbpool) throws Exception
    {
        // Rewrites every column of the row whose InusreListCode equals this object's current key.
        // Because the key is both set and matched with the same value, this method cannot move a
        // row to a new key. Null fields are written as the quoted text null.
        String strSQL = " Update InsureMainList" 
					    + " Set " 
					    + " InusreListCode = "+"'"+escape(this.getInusreListCode())+"'" + "," 
					    + " FAreaCode = "+"'"+escape(this.getFAreaCode())+"'" + "," 
					    + " ClassCode = "+"'"+escape(this.getClassCode())+"'" + "," 
					    + " RiskCode = "+"'"+escape(this.getRiskCode())+"'" + "," 
					    + " ProposalNo = "+"'"+escape(this.getProposalNo())+"'" + "," 
					    + " PolicyNo = "+"'"+escape(this.getPolicyNo())+"'" + "," 
					    + " Validity = "+"'"+escape(this.getValidity())+"'" + "," 
					    + " UpdateCode = "+"'"+escape(this.getUpdateCode())+"'" + "," 
					    + " OpCode = "+"'"+escape(this.getOpCode())+"'" + "," 
					    + " Remark = "+"'"+escape(this.getRemark())+"'" + "," 
					    + " PolicyName = "+"'"+escape(this.getPolicyName())+"'" + "," 
					    + " ExportFlag = "+"'"+escape(this.getExportFlag())+"'" + "," 
					    + " ExportUserCode = "+"'"+escape(this.getExportUserCode())+"'" + "," 
					    + " ExportDate = "+"to_date('"+escape(this.getExportDate())+"'"+ ","+ "'yyyy-mm-dd')" + "," 
					    + " StartTime = "+"to_date('"+escape(this.getStartTime())+"'"+ ","+ "'yyyy-mm-dd')" + "," 
					    + " EndTime = "+"to_date('"+escape(this.getEndTime())+"'"+ ","+ "'yyyy-mm-dd')" 
					    + " Where InusreListCode = "+"'"+	escape(this.getInusreListCode())+"'"; 
        dbpool.update(strSQL);
    }

    /**
    * 更新数据，DbPool被实例化，事务被控制
    */
    public void update() throws Exception
    {
        // Opens its own pool and commits the update, rolling back and rethrowing if building or
        // running the statement fails.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the first row with the given key into this object's fields and returns 0, or returns
     * 100 and leaves the fields untouched when no row matches.
     */
    public int getInfo(DbPool dbpool, String inusreListCode) throws Exception
    {
        int intResult = 0;
        String strSQL = new String( " Select "
								    + " * From InsureMainList" 
								    + " Where InusreListCode = "+"'"+escape(inusreListCode)+"'" 
								     );

        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
                        // Column labels are looked up by name, which JDBC matches without regard
                        // to case. Dates read with getDate become text through String.valueOf:
                        // yyyy-mm-dd for a value, the same shape insert and update pass to
                        // to_date, or the text null for an SQL NULL.
                        this.setInusreListCode(rs.getString("inusreListCode"));
            this.setFAreaCode(rs.getString("fAreaCode"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setProposalNo(rs.getString("proposalNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setValidity(rs.getString("validity"));
            this.setUpdateCode(rs.getString("updateCode"));
            this.setOpCode(rs.getString("opCode"));
            this.setRemark(rs.getString("remark"));
            this.setPolicyName(rs.getString("policyName"));
            this.setExportFlag(rs.getString("exportFlag"));
            this.setExportUserCode(rs.getString("exportUserCode"));
            this.setExportDate(String.valueOf(rs.getDate("exportDate")));
            this.setStartTime(String.valueOf(rs.getDate("StartTime")));
            this.setEndTime(String.valueOf(rs.getDate("EndTime")));

            intResult = 0;
        }
        else
            intResult = 100;
        rs.close();
        return intResult;
    }

    /**
     * Reads without a transaction: opens a pool, delegates to the pool-taking getInfo, and closes
     * the pool on every path while passing its 0 or 100 result through.
     */
    public int getInfo(String inusreListCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool, inusreListCode);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    
    /**
     * open, fetch and close have empty bodies, so calling them has no effect on this object or any
     * pool.
     */
    public void open(String strSQL)
    {
    }

    
    public void fetch(int index)
    {
    }
    
    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE as given, so the caller supplies the whole condition, e.g.
     * ClassCode = '01', and any quoting it needs. Returns the COUNT(*) value, or 0 if the query
     * yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = new String( " SELECT COUNT(*) FROM InsureMainList WHERE "
								    + strWhere );
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    
    /**
     * Opens a pool, counts through the pool-taking getCount, and closes the pool on every path.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a caller-written query on its own pool; only SQLException and NamingException have
     * catch blocks, but the finally closes the pool for any other exception too.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            v = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch (NamingException e1)
        {
            dbpool.close();
            throw e1;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

    /**
     * strSQL is the complete query and must return every column read below by name, or getString
     * throws. Each row becomes a new InsureMainListSchema added in result order, so this object's
     * own fields never change; no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector v = new Vector();
				InsureMainListSchema nSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            nSchema = new InsureMainListSchema();
            nSchema.setInusreListCode(rs.getString("inusreListCode"));
            nSchema.setFAreaCode(rs.getString("fAreaCode"));
            nSchema.setClassCode(rs.getString("classCode"));
            nSchema.setRiskCode(rs.getString("riskCode"));
            nSchema.setProposalNo(rs.getString("proposalNo"));
            nSchema.setPolicyNo(rs.getString("policyNo"));
            nSchema.setValidity(rs.getString("validity"));
            nSchema.setUpdateCode(rs.getString("updateCode"));
            nSchema.setOpCode(rs.getString("opCode"));
            nSchema.setRemark(rs.getString("remark"));
            nSchema.setPolicyName(rs.getString("policyName"));
            nSchema.setExportFlag(rs.getString("exportFlag"));
            nSchema.setExportUserCode(rs.getString("exportUserCode"));
            nSchema.setExportDate(String.valueOf(rs.getDate("exportDate")));
            nSchema.setStartTime(String.valueOf(rs.getDate("StartTime")));
            nSchema.setEndTime(String.valueOf(rs.getDate("EndTime")));
            v.add(nSchema);
        }
        rs.close();
        return v;
    }
    
    /**
     * @param strWhere
     * @return
     * @throws Exception
     * <p>根据扶贫代码，查询在InsureMainList中的件数</p>
     */
    public int getCountForHelpPoor(String strWhere) throws Exception
    {
        // Opens a pool, counts through the pool-taking overload, and closes it on every path.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            intCount = this.getCountForHelpPoor(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }
    
    public int getCountForHelpPoor(DbPool dbpool, String strWhere) throws Exception
    {
        
        int intCount = 0;
        // The code is escaped once here and then placed in four quoted comparisons, one per list
        // table.
        strWhere = escape(strWhere);
        // Counts InsureMainList rows whose key appears under this fcode in any of the four list
        // tables. IN only tests membership, so a key found in two of those tables, or twice in
        // one, still adds one to the count.
        String strSQL = " SELECT count(1) FROM InsureMainList " 
        				+ " WHERE " 
        				+ "   inusrelistcode IN( " 
        						+ "SELECT inusrelistcode FROM plantingpolicylist " 
        						+ " WHERE fcode = '"+strWhere+"'"
        						+ "UNION ALL "
        						+ "SELECT inusrelistcode FROM planting31policylist " 
        						+ " WHERE fcode = '"+strWhere+"'"
        						+ "UNION ALL "
        						+ "SELECT inusrelistcode FROM herdpolicylist " 
        						+ " WHERE fcode = '"+strWhere+"'"
        						+ "UNION ALL "
        						+ "SELECT inusrelistcode FROM nyxpolicylist " 
        						+ " WHERE fcode = '"+strWhere+"'"
        						+ ")";
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    
    /**
     * Renders any value with String.valueOf, so null becomes the text null, and doubles each
     * single quote so it stays inside an SQL string literal: a'b becomes a''b.
     */
    private static String escape(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Empty body; running the class does nothing.
     */
    public static void main(String[] args)
    {

    }
}
