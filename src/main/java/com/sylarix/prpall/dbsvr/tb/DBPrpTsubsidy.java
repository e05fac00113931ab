/*
 * Reads and writes subsidy rows of table PrpTsubsidy from this object's inherited schema fields,
 * keyed by ProposalNo plus SerialNo. insert, delete and update each have a form that works on a
 * caller's DbPool. Each also has a form that opens a pool from the DDCCDATASOURCE property through
 * SysConst, wraps the call in a transaction, and rolls back and rethrows on failure. getInfo fills
 * this object from one row, while findByConditions collects a new PrpTsubsidySchema for each row
 * into a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * insert and update write the fields set on this object, and getInfo overwrites them from the
 * table.
 */
public class DBPrpTsubsidy extends PrpTsubsidySchema
{
    /**
     * Binds the 10 fields in column-list order, indexes 1 to 10. A new column needs a matching
     * name, placeholder and setString at the same position. Commit or rollback is left to the
     * pool's owner.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into PrpTsubsidy (" +
                        " ProposalNo, " +
                        " RiskCode, " +
                        " SerialNo, " +
                        " Currency, " +
                        " SubsidySort, " +
                        " SubsidySortName, " +
                        " SubsidyRate, " +
                        " SubsidyPremium, " +
                        " Remark, " +
                        " Flag" +
                        ") values(?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, this.getProposalNo());        //投保单号
        dbpool.setString(index++, this.getRiskCode());          //险种代码
        dbpool.setString(index++, this.getSerialNo());          //序号
        dbpool.setString(index++, this.getCurrency());          //币别
        dbpool.setString(index++, this.getSubsidySort());       //顺序
        dbpool.setString(index++, this.getSubsidySortName());   //补贴类别名称
        dbpool.setString(index++, this.getSubsidyRate());       //补贴系数/金额
        dbpool.setString(index++, this.getSubsidyPremium());    //补贴金额
        dbpool.setString(index++, this.getRemark());            //备注
        dbpool.setString(index++, this.getFlag());              //操作标记
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Uses its own pool and transaction: commit on success, and on any exception roll back and
     * rethrow. The finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        }
        finally {
            dbpool.close();
        }
    }


    /**
     * Deletes by both keys. The update count is not checked, so a missing row passes without an
     * error.
     */
    public void delete(DbPool dbpool, String iProposalNo, String iSerialNo) throws Exception
    {

        String strSQL = " Delete From PrpTsubsidy " +
                        " Where ProposalNo = ?" +
                        " And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    public void delete(String iProposalNo, String iSerialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool, iProposalNo, iSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
            return;
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * The 10 SET placeholders followed by the two WHERE keys give 12 in all. The keys come from
     * the same getters as the SET values, so ProposalNo and SerialNo are written back unchanged
     * and a row cannot be rekeyed through this method.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = " Update PrpTsubsidy Set " +
                        " ProposalNo = ?," +       //投保单号
                        " RiskCode = ?," +         //险种代码
                        " SerialNo = ?," +         //序号
                        " Currency = ?," +         //币别
                        " SubsidySort = ?," +      //顺序
                        " SubsidySortName = ?," +  //补贴类别名称
                        " SubsidyRate = ?," +      //补贴系数/金额
                        " SubsidyPremium = ?," +   //补贴金额
                        " Remark = ?," +           //备注
                        " Flag = ?" +              //操作标记
                        " Where ProposalNo = ?" +
                        " And SerialNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getSubsidySort());
        dbpool.setString(index++, this.getSubsidySortName());
        dbpool.setString(index++, this.getSubsidyRate());
        dbpool.setString(index++, this.getSubsidyPremium());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        // Indexes 11 and 12 bind the WHERE clause and must follow the 10 SET values.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in a transaction, the same way insert() does.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
            return;
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object, or 100 with the fields
     * unchanged when nothing matches. Unlike the crew reader above, every column here, serialNo
     * included, is read with getString, so no integer-to-text conversion takes place.
     */
    public int getInfo(DbPool dbpool, String iProposalNo, String iSerialNo) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From PrpTsubsidy " +
                        " Where ProposalNo = ?" +
                        " And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iSerialNo);

        ResultSet resultSet = dbpool.executePreparedQuery();

        if (resultSet.next())
        {
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSerialNo(resultSet.getString("serialNo"));
            setCurrency(resultSet.getString("currency"));
            setSubsidySort(resultSet.getString("subsidySort"));
            setSubsidySortName(resultSet.getString("subsidySortName"));
            setSubsidyRate(resultSet.getString("subsidyRate"));
            setSubsidyPremium(resultSet.getString("subsidyPremium"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));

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
     * Read-only call, so there is no transaction; it returns getInfo's 0 or 100.
     */
    public int getInfo(String iProposalNo, String iSerialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool, iProposalNo, iSerialNo);
            dbpool.close();
            return intResult;
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int an)
    {
    }

    public void close()
    {
    }

    /**
     * condition is pasted after WHERE as raw SQL, so it must be a full boolean expression, for
     * example SerialNo = '1'. With no result row, the count stays 0.
     */
    public int getCount(DbPool dbpool, String condition) throws Exception
    {
    	int nCount = 0;
    	String strSQL = " SELECT COUNT(*) FROM PrpTsubsidy WHERE " + condition;

    	ResultSet rs = dbpool.query(strSQL);

		if (rs.next())
		{
			nCount = rs.getInt(1);
			rs.close();
		}

    	return nCount;
    }
    public int getCount(String condition) throws Exception
    {
    	int nCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


		try
		{
            nCount = this.getCount(dbpool, condition);
            dbpool.close();
			return nCount;
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally {
            dbpool.close();
        }
    }

    //返回查询结果
	public Vector findByConditions(String condition) throws Exception, SQLException,
     NamingException
	{
		// Only SQLException and NamingException are caught explicitly. Other exceptions pass
		// through the finally block, which closes the pool.
		Vector v = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
            v = this.findByConditions(dbpool, condition);
            dbpool.close();
			return v;
		}
		catch (SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch (NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally {
            dbpool.close();
        }
	}

	/**
	 * The condition string runs as the whole query rather than being appended to a WHERE clause,
	 * so it must select the PrpTsubsidy columns read by name below. Each row becomes a new
	 * PrpTsubsidySchema, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String condition) throws SQLException,
			NamingException
	{
		Vector v = new Vector();
		PrpTsubsidySchema prpTsubsidySchema = null;       //补贴信息
		ResultSet rs = dbpool.query(condition);

		while (rs.next())
		{
			prpTsubsidySchema = new PrpTsubsidySchema();

			prpTsubsidySchema.setProposalNo(rs.getString("proposalNo"));   //投保单号
			prpTsubsidySchema.setRiskCode(rs.getString("riskCode"));       //险种代码
			prpTsubsidySchema.setSerialNo(rs.getString("serialNo"));       //序号
			prpTsubsidySchema.setCurrency(rs.getString("currency"));       //币别
			prpTsubsidySchema.setSubsidySort(rs.getString("subsidySort")); //顺序
			prpTsubsidySchema.setSubsidySortName(rs.getString("SubsidySortName"));  //补贴类别名称
			prpTsubsidySchema.setSubsidyRate(rs.getString("subsidyRate"));   //补贴系数/金额
			prpTsubsidySchema.setSubsidyPremium(rs.getString("subsidyPremium"));  //补贴金额
			prpTsubsidySchema.setRemark(rs.getString("remark"));    //备注
			prpTsubsidySchema.setFlag(rs.getString("flag"));  //操作标记

			v.add(prpTsubsidySchema);

		}
		rs.close();
		return v;
	}

    public static void main(String[] args)
    {

    }
}
