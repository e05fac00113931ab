/*
 * Reads and writes PrpGJBHitemKindAgri rows, the agricultural item-kind records, from the fields
 * this class inherits from its schema parent, matching rows by endorseNo. Each operation comes in
 * a pool-taking form that runs one statement on the caller's connection, and a no-argument form.
 * The no-argument form opens its own DbPool from the DDCCDATASOURCE property, delegates to the
 * pool-taking form and closes the pool. For insert, update and delete that wrapper also begins a
 * transaction, then commits, or rolls back and rethrows. Lookups write column text back through
 * the string setters, either into this object or into fresh schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemKindAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are the shared state: insert and update bind them as statement
 * parameters, and getInfo replaces them with the values of the matched row.
 */
public class DBPrpGJBHitemKindAgri extends PrpGJBHitemKindAgriSchema
{
    /**---------------------
       构造函数
     * ---------------------*/
    public DBPrpGJBHitemKindAgri()
    {
    }


    /**--------------------------------------------------------------------
        Function   : insert
        Description: 插入记录到表PrpGJBHITEMKINDAGRI
        Return     : None
       -------------------------------------------------------------------*/
    public void insert(DbPool dbpool) throws Exception
    {
        //Prepare Sql
        String strSQL = " Insert Into PrpGJBHitemKindAgri( endorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput, UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, DiscountType, Flag, Remark, Times, StartDate, EndDate, DistributingRate, InsureArea, TimesAmount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // index starts at 1 and is incremented by every bind. The 20 set calls must follow the
        // column list of strSQL one for one, and any column added to the SQL needs a bind in the
        // same position.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        //Set All Parameters
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemKindNo is bound through setLong, the six quantity and rate columns from UnitOutput
        // to GrossQuantity through setDouble, and the two dates through setDateTime.
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setDouble(index++, getUnitOutput());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getGrossQuantity());
        dbpool.setString(index++, getDiscountType());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getTimes());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setDateTime(index++, getEndDate());
        // DistributingRate, InsureArea and TimesAmount are bound as strings, unlike the numeric
        // binds above.
        dbpool.setString(index++, getDistributingRate());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getTimesAmount());
        //Execute Insert
        dbpool.executePreparedUpdate();
        // This line runs only after a successful execute; an exception skips it and reaches the
        // caller, who manages the pool.
        dbpool.closePreparedStatement();
    }

    /**--------------------------------------------------------------------
        Function   : insert
        Description: 插入记录到表PrpGJBHITEMKINDAGRI
        Parameters : None
        Return     : None
       -------------------------------------------------------------------*/
    public void insert() throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        // The pool is opened outside the try, so a failure to open reaches the caller without
        // rollback or close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // The insert is committed only if insert(dbpool) and commitTransaction both complete
            // without throwing.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Any exception from the insert or the commit leads to a rollback, after which the
            // same exception object is rethrown.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block closes the pool on every path, including after a rethrow.
            dbpool.close();
        }
    }


    /**--------------------------------------------------------------------
        Function   : delete
        Description: 删除在表PrpGJBHITEMKINDAGRI中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void delete(DbPool dbpool,String endorseNo) throws Exception
    {
        //Prepare Sql (quotes doubled so the value cannot end the literal)
        String strSQL = new StringBuilder(" Delete From PrpGJBHitemKindAgri Where endorseNo = '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
        // Every row carrying this endorseNo is deleted, since the key is written into the SQL
        // literal. Example: A'1 is sent as 'A''1'. A null key is appended as the text null,
        // matching only rows that store that literal string.
        dbpool.delete(strSQL);
    }

    /**--------------------------------------------------------------------
        Function   : delete
        Description: 删除在表PrpGJBHITEMKINDAGRI中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void delete(String endorseNo) throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        try
        {
            // This uses the same transaction steps as insert(): it commits after a clean delete,
            // or rolls back and rethrows.
            dbpool.beginTransaction();
            delete(dbpool,endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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


    /**--------------------------------------------------------------------
        Function   : update
        Description: 更新表PrpGJBHITEMKINDAGRI中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void update(DbPool dbpool) throws Exception
    {
        //Prepare Sql
        String strSQL = " Update PrpGJBHitemKindAgri Set endorseNo = ?, policyNo = ?, riskCode = ?, itemKindNo = ?, kindCode = ?, unitOutput = ?, unitCost = ?, proportion = ?, depreciationRate = ?, unitAmount = ?, grossQuantity = ?, discountType = ?, flag = ?, remark = ?, times = ?, startDate = ?, endDate = ?, distributingRate = ?, insureArea = ?, timesAmount = ? Where endorseNo = ?";
        // There are 21 binds: 20 SET columns in the same order as the INSERT list, then the WHERE
        // key.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        //Set All Parameters
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setDouble(index++, getUnitOutput());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getGrossQuantity());
        dbpool.setString(index++, getDiscountType());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getTimes());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setString(index++, getDistributingRate());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getTimesAmount());
        // The WHERE key repeats getEndorseNo(), the value bound to the first SET column, so
        // matched rows keep their endorseNo. All rows under that endorsement are overwritten with
        // these identical values.
        dbpool.setString(index++, getEndorseNo());
        //Execute Update
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**--------------------------------------------------------------------
        Function   : update
        Description: 更新表PrpGJBHITEMKINDAGRI中符合条件的记录
        Parameters : None
        Return     : None
       -------------------------------------------------------------------*/
    public void update() throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        try
        {
            // The update is committed only after update(dbpool) returns, and rolled back when it
            // or the commit throws.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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

    /**--------------------------------------------------------------------
        Function   : getInfo
        Description: 获取表PrpGJBHITEMKINDAGRI中符合条件的记录
        Return     : return 0 success
                     return 100 fail
       -------------------------------------------------------------------*/
    public int getInfo(DbPool dbpool,String endorseNo) throws Exception
    {
        // Returns 0 after copying the first matching row into this object, or 100 when no row
        // matches. Later rows with the same endorseNo are ignored.
        int intResult = 0;
        //Prepare SQL (quotes doubled so the value cannot end the literal)
        String strSQL = new StringBuilder(" Select * From PrpGJBHitemKindAgri Where endorseNo = '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();

        // The key is quoted the same way as in delete, and a null key is turned into the text null
        // in the same way.
        ResultSet resultSet = dbpool.query(strSQL);

        //Get Information
        if (resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // itemKindNo and the numeric columns that follow are read with getString and passed to
            // the setters as text.
            setItemKindNo(resultSet.getString("itemKindNo"));
            setKindCode(resultSet.getString("kindCode"));
            setUnitOutput(resultSet.getString("unitOutput"));
            setUnitCost(resultSet.getString("unitCost"));
            setProportion(resultSet.getString("proportion"));
            setDepreciationRate(resultSet.getString("depreciationRate"));
            setUnitAmount(resultSet.getString("unitAmount"));
            setGrossQuantity(resultSet.getString("grossQuantity"));
            setDiscountType(resultSet.getString("discountType"));
            setFlag(resultSet.getString("flag"));
            setRemark(resultSet.getString("remark"));
            setTimes(resultSet.getString("times"));
            // Empty-string concatenation gives the yyyy-mm-dd text of the java.sql.Date for
            // startDate and endDate; a SQL NULL becomes the string null.
            setStartDate(""+resultSet.getDate("startDate"));
            setEndDate(""+resultSet.getDate("endDate"));
            setDistributingRate(resultSet.getString("distributingRate"));
            setInsureArea(resultSet.getString("insureArea"));
            setTimesAmount(resultSet.getString("timesAmount"));
            intResult = 0;
        }
        else
        {
            // On a miss nothing is assigned, so the fields keep the values from before the call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    } //getInfo()

    /**--------------------------------------------------------------------
        Function   : getInfo
        Description: 获取表PrpGJBHITEMKINDAGRI中符合条件的记录
        Return     : return 0 success
                     return 100 fail
       -------------------------------------------------------------------*/
    public int getInfo(String endorseNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool;
        dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // This read runs without a transaction; the pool is opened, used once by getInfo(dbpool,
        // endorseNo), and closed on every path.
        dbpool.open(strDataSource);


        try
        {
            intResult = getInfo(dbpool,endorseNo);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;

    }//getInfo()


    /**
     * The open, fetch and close methods have empty bodies and do nothing when called.
     */
    public void open(String strSQL)
    {
    } // open

    public void fetch(int intAmount)
    {
    } // fetch

    public void close()
    {
    } //close

    /**--------------------------------------------------------------------
        Function   : getCount
        Description: 求表PrpGJBHITEMKINDAGRI中符合条件的记录数量
        Return     : 记录数量
       -------------------------------------------------------------------*/
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        //Result
        int intCount = 0;
        //Prepare Sql
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemKindAgri WHERE ").append(strWhere).toString();
        // strWhere is appended after WHERE verbatim, so the caller supplies a full condition with
        // its own quoting. Example: policyNo = 'P1' yields SELECT COUNT(*) FROM
        // PrpGJBHitemKindAgri WHERE policyNo = 'P1'.
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);
        //Ge Information
        if (resultSet.next())
        {
            // An aggregate COUNT(*) with no GROUP BY always yields one row; its first column is
            // the match count, which is 0 when nothing matches.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        //return
        return intCount;
    } //count

    /**--------------------------------------------------------------------
        Function   : getCount
        Description: 求表PrpGJBHITEMKINDAGRI中符合条件的记录数量
        Return     : 记录数量
       -------------------------------------------------------------------*/
    public int getCount(String strWhere) throws Exception
    {
        //Result
        int intCount = 0;
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        try
        {
            // The count is read without a transaction on a connection opened only for this call.
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }//count


    /**----------------------------------------------------------------------------------------------------
		Function   : findByConditions
		Description: 查询符合条件的所有数据
		Parameters : strSQL SQL查询字符串
		return     : SQL查询的结果集
	-------------------------------------------------------------------------------------------------------*/
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
		Vector vector = new Vector();

		DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// Only SQLException and NamingException have their own catch; other exceptions skip those
		// and still reach the finally close.
		try
        {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
        catch( SQLException e )
        {
            dbpool.close();
			throw e;
		}
        catch( NamingException e )
        {
			dbpool.close();
            throw e;

		}
        finally
        {
            dbpool.close();
        }

		return vector;
        }
	/**----------------------------------------------------------------------------------------------------
		Function   : findByConditions
		Description: 查询符合条件的所有数据
		Parameters : 1、dbpool 数据库连接池；2、strSQL SQL查询字符串
		return     : SQL查询的结果集
	-------------------------------------------------------------------------------------------------------*/
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
		Vector vector = new Vector();

		PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema = null;

		// strSQL is executed as given. It must be a complete SELECT returning every column named
		// below, such as startDate and timesAmount, or getString and getDate throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);

		while(resultSet.next())
        {
	    	// A new schema object is created per row, so no two Vector elements share fields.
	    	prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();

			prpGJBHitemKindAgriSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHitemKindAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHitemKindAgriSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHitemKindAgriSchema.setItemKindNo(resultSet.getString("itemKindNo"));
			prpGJBHitemKindAgriSchema.setKindCode(resultSet.getString("kindCode"));
			prpGJBHitemKindAgriSchema.setUnitOutput(resultSet.getString("unitOutput"));
			prpGJBHitemKindAgriSchema.setUnitCost(resultSet.getString("unitCost"));
			prpGJBHitemKindAgriSchema.setProportion(resultSet.getString("proportion"));
			prpGJBHitemKindAgriSchema.setDepreciationRate(resultSet.getString("depreciationRate"));
			prpGJBHitemKindAgriSchema.setUnitAmount(resultSet.getString("unitAmount"));
			prpGJBHitemKindAgriSchema.setGrossQuantity(resultSet.getString("grossQuantity"));
			prpGJBHitemKindAgriSchema.setDiscountType(resultSet.getString("discountType"));
			prpGJBHitemKindAgriSchema.setFlag(resultSet.getString("flag"));
			prpGJBHitemKindAgriSchema.setRemark(resultSet.getString("remark"));
			prpGJBHitemKindAgriSchema.setTimes(resultSet.getString("times"));
			// The two dates are converted to text the same way as in getInfo, with NULL becoming
			// the string null.
			prpGJBHitemKindAgriSchema.setStartDate(""+resultSet.getDate("startDate"));
			prpGJBHitemKindAgriSchema.setEndDate(""+resultSet.getDate("endDate"));
			prpGJBHitemKindAgriSchema.setDistributingRate(resultSet.getString("distributingRate"));
			prpGJBHitemKindAgriSchema.setInsureArea(resultSet.getString("insureArea"));
			prpGJBHitemKindAgriSchema.setTimesAmount(resultSet.getString("timesAmount"));
			// Rows are collected in the order the database returns them; when there are none, the
			// Vector comes back empty, not null.
			vector.add(prpGJBHitemKindAgriSchema);
		}

		resultSet.close();

		return vector;
     }


    public static void main(String[] args)
    {
    }

}
