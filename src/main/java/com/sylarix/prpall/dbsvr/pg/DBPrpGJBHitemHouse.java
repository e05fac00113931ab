/*
 * Reads and writes PrpGJBHitemHouse rows from the fields this class inherits from its schema
 * parent, keyed by endorseNo. Each operation has two forms. One takes the caller's DbPool and runs
 * a single statement on it, leaving the connection and transaction to the caller. The other has no
 * pool argument: it opens its own connection from the DDCCDATASOURCE property, calls the first
 * form, then closes the pool. The insert, update and delete wrappers also wrap the call in a
 * transaction that is committed on success, or rolled back with the exception rethrown. Reads copy
 * column text back through the string setters, into this object for getInfo or into new schema
 * objects for findByConditions.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemHouseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance serves as both input and output: insert and update read the inherited fields
 * through getters, and getInfo overwrites them through setters.
 */
public class DBPrpGJBHitemHouse extends PrpGJBHitemHouseSchema
{
    /**---------------------
       构造函数
     * ---------------------*/
    public DBPrpGJBHitemHouse()
    {
    }


    /**--------------------------------------------------------------------
        Function   : insert
        Description: 插入记录到表PrpGJBHITEMHOUSE
        Return     : None
       -------------------------------------------------------------------*/
    public void insert(DbPool dbpool) throws Exception
    {
        //Prepare Sql
        String strSQL = " Insert Into PrpGJBHitemHouse( EndorseNo, PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Parameter positions start at 1 and advance with each bind, so the set calls below must
        // follow the column list in strSQL exactly. Adding or moving a column shifts every later
        // bind, and the 18 binds must equal the 18 placeholders.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        //Set All Parameters
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        // ItemNo goes through setLong, the area and value columns through setDouble and BuildTime
        // through setDateTime; every other column is bound as a string.
        dbpool.setLong (index++,getItemNo());
        dbpool.setString(index++,getStructure());
        dbpool.setDouble(index++,getBuildArea());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        dbpool.setDouble(index++,getUnitValue());
        dbpool.setDouble(index++,getSumValue());
        dbpool.setDateTime(index++,getBuildTime());
        dbpool.setString(index++,getUseage());
        dbpool.setString(index++,getAddress());
        dbpool.setString(index++,getEast());
        dbpool.setString(index++,getSouth());
        dbpool.setString(index++,getNorth());
        dbpool.setString(index++,getWest());
        dbpool.setString(index++,getRoomQuantity());
        //Execute Insert
        dbpool.executePreparedUpdate();
        // This is reached only when the statement succeeds; an exception from
        // executePreparedUpdate goes straight to the caller, who owns the pool.
        dbpool.closePreparedStatement();
    }

    /**--------------------------------------------------------------------
        Function   : insert
        Description: 插入记录到表PrpGJBHITEMHOUSE
        Parameters : None
        Return     : None
       -------------------------------------------------------------------*/
    public void insert() throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        // The connection is opened before the try, so a failure here propagates without any
        // rollback attempt.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // The row is committed only when insert(dbpool) and commitTransaction both return
            // normally.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // An exception from either the insert or the commit is rolled back first and then
            // rethrown unchanged.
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
        Function   : delete
        Description: 删除在表PrpGJBHITEMHOUSE中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void delete(DbPool dbpool,String endorseNo) throws Exception
    {
        //Prepare Sql (quotes doubled so the value cannot end the literal)
        String strSQL = new StringBuilder(" Delete From PrpGJBHitemHouse Where endorseNo = '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
        // The key is spliced into the SQL text rather than bound, so every row with this endorseNo
        // is removed at once. Example: O'Neil becomes 'O''Neil'. A null key is appended by
        // StringBuilder as the text null, so it matches only rows that store that literal string.
        dbpool.delete(strSQL);
    }

    /**--------------------------------------------------------------------
        Function   : delete
        Description: 删除在表PrpGJBHITEMHOUSE中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void delete(String endorseNo) throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        try
        {
            // This follows the same open, begin, commit or rollback, and close sequence as
            // insert().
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
        Description: 更新表PrpGJBHITEMHOUSE中符合条件的记录
        Return     : None
       -------------------------------------------------------------------*/
    public void update(DbPool dbpool) throws Exception
    {
        //Prepare Sql
        String strSQL = " Update PrpGJBHitemHouse Set endorseNo = ?, policyNo = ?, riskCode = ?, itemNo = ?, structure = ?, buildArea = ?, remark = ?, flag = ?, unitValue = ?, sumValue = ?, buildTime = ?, useage = ?, address = ?, east = ?, west = ?, south = ?, north = ?, roomQuantity = ? Where endorseNo = ?";
        // The 19 binds fill 18 SET columns plus the WHERE key. Here east is followed by west,
        // south, north, which differs from the INSERT column order, so each bind must follow this
        // statement and not insert's.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        //Set All Parameters
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong (index++,getItemNo());
        dbpool.setString(index++,getStructure());
        dbpool.setDouble(index++,getBuildArea());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        dbpool.setDouble(index++,getUnitValue());
        dbpool.setDouble(index++,getSumValue());
        dbpool.setDateTime(index++,getBuildTime());
        dbpool.setString(index++,getUseage());
        dbpool.setString(index++,getAddress());
        dbpool.setString(index++,getEast());
        dbpool.setString(index++,getWest());
        dbpool.setString(index++,getSouth());
        dbpool.setString(index++,getNorth());
        dbpool.setString(index++,getRoomQuantity());
        // The WHERE key comes from the same getter as the first SET value. The key column is
        // therefore rewritten with the value it already matched, and endorseNo cannot be changed
        // through this method. Every row sharing that endorseNo receives the same values.
        dbpool.setString(index++,getEndorseNo());
        //Execute Update
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**--------------------------------------------------------------------
        Function   : update
        Description: 更新表PrpGJBHITEMHOUSE中符合条件的记录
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
        Description: 获取表PrpGJBHITEMHOUSE中符合条件的记录
        Return     : return 0 success
                     return 100 fail
       -------------------------------------------------------------------*/
    public int getInfo(DbPool dbpool,String endorseNo) throws Exception
    {
        // Only the first row of the result is read. When several rows share an endorseNo, which
        // one is returned depends on the order the database returns them in.
        int intResult = 0;
        //Prepare SQL (quotes doubled so the value cannot end the literal)
        String strSQL = new StringBuilder(" Select * From PrpGJBHitemHouse Where endorseNo = '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();

        ResultSet resultSet = dbpool.query(strSQL);

        //Get Information
        if (resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns such as itemNo and buildArea are read with getString and handed to
            // the setters as text.
            setItemNo(resultSet.getString("itemNo"));
            setStructure(resultSet.getString("structure"));
            setBuildArea(resultSet.getString("buildArea"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            setUnitValue(resultSet.getString("unitValue"));
            setSumValue(resultSet.getString("sumValue"));
            // Concatenating with the empty string turns the java.sql.Date into yyyy-mm-dd text,
            // and a SQL NULL into the four characters null.
            setBuildTime(""+resultSet.getDate("buildTime"));
            setUseage(resultSet.getString("useage"));
            setAddress(resultSet.getString("address"));
            setEast(resultSet.getString("east"));
            setWest(resultSet.getString("west"));
            setSouth(resultSet.getString("south"));
            setNorth(resultSet.getString("north"));
            setRoomQuantity(resultSet.getString("roomQuantity"));
            intResult = 0;
        }
        else
        {
            // When nothing matches, this object's fields keep the values they held before the
            // call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    } //getInfo()

    /**--------------------------------------------------------------------
        Function   : getInfo
        Description: 获取表PrpGJBHITEMHOUSE中符合条件的记录
        Return     : return 0 success
                     return 100 fail
       -------------------------------------------------------------------*/
    public int getInfo(String endorseNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool;
        dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // No transaction is begun for this read; the 0 or 100 status from getInfo(dbpool,
        // endorseNo) is passed through unchanged.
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
     * Each of open, fetch and close has an empty body, so calling them has no effect.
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
        Description: 求表PrpGJBHITEMHOUSE中符合条件的记录数量
        Return     : 记录数量
       -------------------------------------------------------------------*/
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        //Result
        int intCount = 0;
        //Prepare Sql
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemHouse WHERE ").append(strWhere).toString();
        // strWhere is appended after WHERE as it stands. It must be a complete condition, such as
        // policyNo = 'P1', with any quoting already done by the caller.
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);
        //Ge Information
        if (resultSet.next())
        {
            // COUNT(*) with no GROUP BY returns exactly one row, so this branch runs; zero
            // matching rows gives 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        //return
        return intCount;
    } //count

    /**--------------------------------------------------------------------
        Function   : getCount
        Description: 求表PrpGJBHITEMHOUSE中符合条件的记录数量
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

		// The explicit catches close the pool and rethrow SQLException and NamingException; any
		// other exception still passes through the finally close.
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

		PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = null;

		// strSQL runs unchanged. It must return every column read below by name, or getString
		// throws SQLException.
		ResultSet resultSet = dbpool.query(strSQL);

		while(resultSet.next())
        {
	    	// A new schema object is created for each row, so the returned elements share no state
	    	// with each other or with this object.
	    	prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();

			prpGJBHitemHouseSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHitemHouseSchema.setItemNo(resultSet.getString("itemNo"));
			prpGJBHitemHouseSchema.setStructure(resultSet.getString("structure"));
			prpGJBHitemHouseSchema.setBuildArea(resultSet.getString("buildArea"));
			prpGJBHitemHouseSchema.setRemark(resultSet.getString("remark"));
			prpGJBHitemHouseSchema.setFlag(resultSet.getString("flag"));
			prpGJBHitemHouseSchema.setUnitValue(resultSet.getString("unitValue"));
			prpGJBHitemHouseSchema.setSumValue(resultSet.getString("sumValue"));
			prpGJBHitemHouseSchema.setBuildTime(""+resultSet.getDate("buildTime"));
			prpGJBHitemHouseSchema.setUseage(resultSet.getString("useage"));
			prpGJBHitemHouseSchema.setAddress(resultSet.getString("address"));
			prpGJBHitemHouseSchema.setEast(resultSet.getString("east"));
			prpGJBHitemHouseSchema.setWest(resultSet.getString("west"));
			prpGJBHitemHouseSchema.setSouth(resultSet.getString("south"));
			prpGJBHitemHouseSchema.setNorth(resultSet.getString("north"));
			prpGJBHitemHouseSchema.setRoomQuantity(resultSet.getString("roomQuantity"));
			// Rows are added in result-set order; with no rows, an empty Vector is returned rather
			// than null.
			vector.add(prpGJBHitemHouseSchema);
		}

		resultSet.close();

		return vector;
     }


    public static void main(String[] args)
    {
    }

}
