/*
 * Reads and writes rows of the PrpGJriskProfit table through DbPool, using the fields inherited
 * from its schema class as the row values. Each operation has one variant that works on a
 * caller-supplied DbPool without committing or closing it. A second variant opens a DbPool on the
 * DDCCDATASOURCE data source, runs the pooled variant, and closes the pool, wrapping writes in
 * begin, commit and rollback. delete, update and getInfo locate a row by endorseNo, policyNo and
 * serialNo together. findByConditions returns new schema objects, while getInfo loads this object
 * itself.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * An instance is both the record, through its inherited getters and setters, and the object that
 * stores and loads it.
 */
public class DBPrpGJriskProfit extends PrpGJriskProfitSchema
{

    public DBPrpGJriskProfit()
    {

    }
    
    public void insert( DbPool dbpool ) throws Exception
    {
        // There are eighteen columns and eighteen placeholders; a column's position in this list
        // decides which bind below fills it, so the list and the binds must change together.
        String strSQL = " Insert Into PrpGJriskProfit("
	        +" EndorseNo,"
	        +" PolicyNo,"
	        +" RiskCode,"
	        +" SerialNo,"
	        +" KindCode,"
	        +" ItemCode,"
	        +" Grade,"
	        +" GradeDesc,"
	        +" Currency,"
	        +" UnitAmount,"
	        +" Quantity,"
	        +" Amount,"
	        +" Premium,"
	        +" Remark,"
	        +" Flag,"
	        +" ChgQuantity,"
	        +" ChgAmount,"
	        +" ChgPremium"
             +") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // index advances after each bind, so the order of the binds alone sets parameter positions
        // 1 to 18.
        int index = 1;
        dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, getEndorseNo() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setString( index++, getRiskCode() );
		// SerialNo, Grade, Quantity and ChgQuantity are bound as ints, UnitAmount, Amount,
		// Premium, ChgAmount and ChgPremium as doubles, and the rest as strings.
		dbpool.setInt( index++, getSerialNo() );
		dbpool.setString( index++, getKindCode() );
		dbpool.setString( index++, getItemCode() );
		dbpool.setInt( index++, getGrade() );
		dbpool.setString( index++, getGradeDesc() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setDouble( index++, getUnitAmount() );
		dbpool.setInt( index++, getQuantity() );
		dbpool.setDouble( index++, getAmount() );
		dbpool.setDouble( index++, getPremium() );
		dbpool.setString( index++, getRemark() );
		dbpool.setString( index++, getFlag() );
		dbpool.setInt( index++, getChgQuantity() );
		dbpool.setDouble( index++, getChgAmount() );
		dbpool.setDouble( index++, getChgPremium() );
		// There is no commit here: the insert becomes permanent only when the owner of dbpool
		// commits.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	
    }
    /** 函数功能：insert动作，向默认数据库中插入记录。
    * <br>注意：参数为空，默认插入当前对象内部的属性值数据到数据库中
    */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction brackets the single insert; on failure the catch block rolls it back
            // and rethrows the same exception after close.
            dbpool.beginTransaction();
            insert( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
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
    
    /** 函数功能：delete动作，删除dbpool参数给定的数据库中指定条件的记录。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    */
    public void delete( DbPool dbpool, String endorseNo, String policyNo, String serialNo )
        throws Exception
    {
        // This is a three-part key: endorseNo, policyNo and serialNo must all match for a row to
        // be deleted.
        String strSQL = " Delete From PrpGJriskProfit"
            +" Where endorseNo = ?"
            +" And policyNo = ?"
            +" And serialNo = ?"
            ;
        dbpool.prepareStatement( strSQL );
        // The key values come from the arguments, not from this object's fields, so the object
        // need not be loaded first.
        dbpool.setString( 1, endorseNo );
        dbpool.setString( 2, policyNo );
        dbpool.setString( 3, serialNo );
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    public void delete( String endorseNo, String policyNo, String serialNo )
        throws Exception
    {
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // This is the same begin, commit and rollback pattern as insert(), wrapped around the
            // pooled delete.
            dbpool.beginTransaction();
            delete( dbpool, endorseNo, policyNo, serialNo );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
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
    /** 函数功能：update动作，把dbpool参数给定的数据库中指定记录作更新操作。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    */
    public void update( DbPool dbpool ) throws Exception
    {
        // Rewrites all eighteen columns, then matches the row on the three key columns in the last
        // three placeholders.
        String strSQL = " Update PrpGJriskProfit Set"
			+" endorseNo = ?,"
			+" policyNo = ?,"
			+" riskCode = ?,"
			+" serialNo = ?,"
			+" kindCode = ?,"
			+" itemCode = ?,"
			+" grade = ?,"
			+" gradeDesc = ?,"
			+" currency = ?,"
			+" unitAmount = ?,"
			+" quantity = ?,"
			+" amount = ?,"
			+" premium = ?,"
			+" remark = ?,"
			+" flag = ?,"
			+" chgQuantity = ?,"
			+" chgAmount = ?,"
			+" chgPremium = ?"

            +" Where endorseNo = ?"
            +" And policyNo = ?"
            +" And serialNo = ?"
            ;
        int index = 1;
        dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, getEndorseNo() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setString( index++, getRiskCode() );
		dbpool.setInt( index++, getSerialNo() );
		dbpool.setString( index++, getKindCode() );
		dbpool.setString( index++, getItemCode() );
		dbpool.setInt( index++, getGrade() );
		dbpool.setString( index++, getGradeDesc() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setDouble( index++, getUnitAmount() );
		dbpool.setInt( index++, getQuantity() );
		dbpool.setDouble( index++, getAmount() );
		dbpool.setDouble( index++, getPremium() );
		dbpool.setString( index++, getRemark() );
		dbpool.setString( index++, getFlag() );
		dbpool.setInt( index++, getChgQuantity() );
		dbpool.setDouble( index++, getChgAmount() );
		dbpool.setDouble( index++, getChgPremium() );
		// The key binds reuse the getters used in SET, so the row keeps its key. With endorseNo
		// E1, policyNo P1 and serialNo 2, positions 1 and 19 bind E1, positions 2 and 20 bind P1,
		// and positions 4 and 21 bind 2.
		dbpool.setString( index++, getEndorseNo() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setInt( index++, getSerialNo() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }

    private static String quoteLiteral( String value )
    {
        // Doubles single quotes for use inside a quoted literal, so A'B becomes A''B; null passes
        // through as null.
        return value == null ? null : value.replace( "'", "''" );
    }
    public void update() throws Exception
    {
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only the row whose key is held in this object's fields is updated, so those three
            // fields must be set before the call.
            dbpool.beginTransaction();
            update( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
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
    /** 函数功能：getInfo动作，从DbPool参数给定的数据库中读取指定条件的记录。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    * @return int
    * <ul>
    *   <li>0: 读取成功</li>
    *   <li>100: 无此条记录</li>
    * </ul>
    */
    public int getInfo( DbPool dbpool, String endorseNo, String policyNo, String serialNo )
        throws Exception
    {
        int intResult =0;
        // The key values are concatenated into the SQL as quoted literals after passing through
        // quoteLiteral; E1, P1 and 2 give Where endorseNo = 'E1' And policyNo = 'P1' And serialNo
        // = '2'.
        String strSQL = " Select * From PrpGJriskProfit"
            +" Where endorseNo = " + "\'"+ quoteLiteral( endorseNo )+ "\'"
            +" And policyNo = " + "\'"+ quoteLiteral( policyNo )+ "\'"
            +" And serialNo = " + "\'"+ quoteLiteral( serialNo )+ "\'"
            ;
        
        ResultSet resultSet = dbpool.query( strSQL );
        // Only the first matching row is used; each column is passed as text to the string-taking
        // setters, including the int and double columns.
        if (resultSet.next())
        {
			setEndorseNo( resultSet.getString("endorseNo") );
			setPolicyNo( resultSet.getString("policyNo") );
			setRiskCode( resultSet.getString("riskCode") );
			setSerialNo( resultSet.getString("serialNo") );
			setKindCode( resultSet.getString("kindCode") );
			setItemCode( resultSet.getString("itemCode") );
			setGrade( resultSet.getString("grade") );
			setGradeDesc( resultSet.getString("gradeDesc") );
			setCurrency( resultSet.getString("currency") );
			setUnitAmount( resultSet.getString("unitAmount") );
			setQuantity( resultSet.getString("quantity") );
			setAmount( resultSet.getString("amount") );
			setPremium( resultSet.getString("premium") );
			setRemark( resultSet.getString("remark") );
			setFlag( resultSet.getString("flag") );
			setChgQuantity( resultSet.getString("chgQuantity") );
			setChgAmount( resultSet.getString("chgAmount") );
			setChgPremium( resultSet.getString("chgPremium") );

            intResult = 0; 
        }
        else
        {
            // 100 signals that no row matched; no setter runs, so the object keeps its previous
            // values.
            intResult = 100;
        }
        
        resultSet.close();
        return intResult;
    }
    public int getInfo( String endorseNo, String policyNo, String serialNo )
        throws Exception
    {
        int intResult = 0;
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        // This is a plain read: the pool is opened without a transaction, and close is called
        // before the return or the rethrow.
        String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo( dbpool, endorseNo, policyNo, serialNo );
            dbpool.close();
        }
        catch( Exception ex )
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
    /**
     * The cursor methods open, fetch and close below all have empty bodies.
     */
    public void open( String strSQL )
    {
    }
    public void fetch( int intRow )
    {
    }
    public void close()
    {
    }
    
    /** 返回满足条件的记录条数。
    */
    public int getCount( DbPool dbpool, String strWhere ) throws Exception
    {
        int intResult = 0;
        
        //定义查询语句
        StringBuilder strSQL = new StringBuilder();

		// strWhere is inserted after WHERE as given, so callers pass a full SQL predicate with
		// their own quoted literals.
		strSQL.append(" SELECT COUNT(*) FROM PrpGJriskProfit WHERE ").append(strWhere);
        
        //执行查询，取返回的记录数
        ResultSet resultSet = dbpool.query(strSQL.toString());
        // The result is column 1 of the first row, or 0 if the query returns no row.
        if( resultSet.next() )
        {
        intResult = resultSet.getInt(1);
        resultSet.close();
        }
        return intResult;
    }
    
    /** 返回满足条件的记录条数。
    */
    public int getCount( String strWhere ) throws Exception
    {
        int intResult = 0;
        
        //定义数据库连接对象
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try
        {
            // Runs the count on a pool opened just for it; close is called on success, in the
            // catch block and in finally.
            intResult = getCount( dbPool, strWhere );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return intResult;
    }
    
    /**
     * Opens a pool on the DDCCDATASOURCE data source and delegates; SQLException and
     * NamingException are caught only to call close before rethrowing.
     */
    public Vector findByConditions( String strSQL ) throws Exception,
        java.sql.SQLException, javax.naming.NamingException
    {
        Vector resultVector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            resultVector = findByConditions(dbPool,strSQL);
            dbPool.close();
        }
        catch(java.sql.SQLException ex)
        {
            dbPool.close();
            throw ex;
        }
        catch(javax.naming.NamingException ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return resultVector;
    }
    /** 函数功能：查询满足条件的数据，返回Schema对象列表。
    */
    public Vector findByConditions( DbPool dbPool, String strSQL )
        throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector resultVector = new Vector();
        PrpGJriskProfitSchema tPrpGJriskProfitSchema = null;
        // strSQL is a complete query run as given, and its rows must expose all eighteen column
        // names read below.
        ResultSet resultSet = dbPool.query(strSQL);
        while(resultSet.next())
        {
            // Builds one new schema object per row and appends it in result-set order; this
            // object's own fields are left unchanged.
            tPrpGJriskProfitSchema = new PrpGJriskProfitSchema();
			tPrpGJriskProfitSchema.setEndorseNo( resultSet.getString("endorseNo") );
			tPrpGJriskProfitSchema.setPolicyNo( resultSet.getString("policyNo") );
			tPrpGJriskProfitSchema.setRiskCode( resultSet.getString("riskCode") );
			tPrpGJriskProfitSchema.setSerialNo( resultSet.getString("serialNo") );
			tPrpGJriskProfitSchema.setKindCode( resultSet.getString("kindCode") );
			tPrpGJriskProfitSchema.setItemCode( resultSet.getString("itemCode") );
			tPrpGJriskProfitSchema.setGrade( resultSet.getString("grade") );
			tPrpGJriskProfitSchema.setGradeDesc( resultSet.getString("gradeDesc") );
			tPrpGJriskProfitSchema.setCurrency( resultSet.getString("currency") );
			tPrpGJriskProfitSchema.setUnitAmount( resultSet.getString("unitAmount") );
			tPrpGJriskProfitSchema.setQuantity( resultSet.getString("quantity") );
			tPrpGJriskProfitSchema.setAmount( resultSet.getString("amount") );
			tPrpGJriskProfitSchema.setPremium( resultSet.getString("premium") );
			tPrpGJriskProfitSchema.setRemark( resultSet.getString("remark") );
			tPrpGJriskProfitSchema.setFlag( resultSet.getString("flag") );
			tPrpGJriskProfitSchema.setChgQuantity( resultSet.getString("chgQuantity") );
			tPrpGJriskProfitSchema.setChgAmount( resultSet.getString("chgAmount") );
			tPrpGJriskProfitSchema.setChgPremium( resultSet.getString("chgPremium") );
            resultVector.add(tPrpGJriskProfitSchema);
        }
        resultSet.close();
        // A query with no rows gives an empty Vector.
        return resultVector;
    }
    /**
     * main has an empty body, so running the class does nothing.
     */
    public static void main(String args[]){
    }
}
