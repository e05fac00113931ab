/*
 * Loads and stores reinsurer rows of the PrpDReins table, using the field values this object
 * inherits from PrpDreinsSchema. Each operation comes in two forms. One form takes the caller's
 * DbPool and runs one statement on it without beginning, committing or closing anything. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, calls the first
 * form, and closes the pool afterwards. insert and update read every field from this object,
 * getInfo fills this object from one row, and findByConditions returns new schema objects, leaving
 * this one unchanged.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDreinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema bean, so one instance is both the row being written and the
 * target that lookups fill in.
 */
public class DBPrpDreins extends PrpDreinsSchema
{
    //constructor
    public DBPrpDreins()
    {
    }

    /**
     * Writes this object as a new row on the caller's pool and leaves the transaction open, so
     * several writes can be committed or rolled back together by the caller.
     */
    public void insert(DbPool pool)throws Exception
    {
		// The column list and the 35 placeholders must stay in the same order as the setString
		// calls below, because parameters are bound by position.
		String _sql = " Insert Into PrpDReins( ReinsCode, LongName, ShortName, ReinsType, RegionCode, CountryName,"
						+ " LocationFlag, CAddr, EAddr, AssessLevel, AssessDate, AssessLevel2, AssessDate2, AssessLevel3, AssessDate3,"
						+ " TtyLinker, TtyMobilPhone, TtyPhone, TtyFax, TtyEmail, FacLinker, FacPhone, FacFax, FacEmail, WebAddress,"
						+ " UpperReinsCode, CurrencyFlag, Remarks, ChgDate, NewReinsCode, ValidStatus, OperatorCode, OperateDTime,"
						+ " ReinsKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
						+ "?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameter positions start at 1, and each call uses the current value before
        // incrementing it, so the 35th binding uses index 35.
        int _index = 1;
        pool.prepareStatement(_sql);

        pool.setString(_index++, getReinsCode());
        pool.setString(_index++, getLongName());
        pool.setString(_index++, getShortName());
        pool.setString(_index++, getReinsType());
        pool.setString(_index++, getRegionCode());
        pool.setString(_index++, getCountryName());
        pool.setString(_index++, getLocationFlag());
        pool.setString(_index++, getCAddr());
        pool.setString(_index++, getEAddr());
        pool.setString(_index++, getAssessLevel());
        pool.setString(_index++, getAssessDate());
        pool.setString(_index++, getAssessLevel2());
        pool.setString(_index++, getAssessDate2());
        pool.setString(_index++, getAssessLevel3());
        pool.setString(_index++, getAssessDate3());
        pool.setString(_index++, getTtyLinker());
        pool.setString(_index++, getTtyMobilPhone());
        pool.setString(_index++, getTtyPhone());
        pool.setString(_index++, getTtyFax());
        pool.setString(_index++, getTtyEmail());
        pool.setString(_index++, getFacLinker());
        pool.setString(_index++, getFacPhone());
        pool.setString(_index++, getFacFax());
        pool.setString(_index++, getFacEmail());
        pool.setString(_index++, getWebAddress());
        pool.setString(_index++, getUpperReinsCode());
        pool.setString(_index++, getCurrencyFlag());
        pool.setString(_index++, getRemarks());
        pool.setString(_index++, getChgDate());
        pool.setString(_index++, getNewReinsCode());
        pool.setString(_index++, getValidStatus());
        pool.setString(_index++, getOperatorCode());
        // The OperateDTime column is bound from the operateDate field, so the column name and the
        // accessor name differ here.
        pool.setString(_index++, getOperateDate());
        pool.setString(_index++, getReinsKind());
        pool.setString(_index++, getFlag());

        // Releasing the statement after the update lets the same pool prepare the next statement.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }
    /**
     * Inserts in a transaction of its own. The row is committed only if the insert succeeds.
     * Otherwise the work is rolled back and the original exception is rethrown.
     */
    public void insert()throws Exception
    {
        DbPool _p = new DbPool();
        // Every self-managing method in this class reads the data source name from this same
        // property, so they all use one database.
        String _str = SysConst.getProperty("DDCCDATASOURCE");
        _p.open(_str);

        try
        {
            // The transaction has to begin before the pool form runs, because that form never
            // commits by itself.
            _p.beginTransaction();
            insert(_p);
            _p.commitTransaction();
            _p.close();
        }
        catch(Exception ex)
        {
            // Rolling back before the rethrow means a failed insert leaves no partial work behind
            // on this connection.
            _p.rollbackTransaction();
            _p.close();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool on every path, including exceptions that are not
            // caught above.
            _p.close();
        }
    }

    /**
     * Removes every row whose ReinsCode equals the argument. If no row matches, nothing is removed
     * and no error is raised by this code.
     */
    public void delete(DbPool pool, String ReinsCode)throws Exception
    {
        String _sql = " Delete From PrpDReins Where ReinsCode = ?";
        pool.prepareStatement(_sql);
        pool.setString(1,ReinsCode);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }
    /**
     * Runs the pool form of delete inside its own transaction, committing on success and rolling
     * back and rethrowing on failure.
     */
    public void delete(String ReinsCode)throws Exception
    {
        DbPool _p = new DbPool();
        String _str = SysConst.getProperty("DDCCDATASOURCE");
        _p.open(_str);

        try
        {
            _p.beginTransaction();
            delete(_p, ReinsCode);
            _p.commitTransaction();
            _p.close();
        }
        catch(Exception ex)
        {
            _p.rollbackTransaction();
            _p.close();
            throw ex;
        }
        finally
        {
            _p.close();
        }
    }
    /**
     * Overwrites the row that matches this object's current ReinsCode with all 35 field values.
     */
    public void update(DbPool pool)throws Exception
    {
    	// The statement has 36 placeholders: 35 in the SET list and one in the WHERE clause.
    	String _sql = " Update PrpDReins Set ReinsCode = ?, LongName = ?, ShortName = ?, ReinsType = ?,"
						+ " RegionCode = ?, CountryName = ?, LocationFlag = ?, CAddr = ?, EAddr = ?, AssessLevel = ?, AssessDate = ?, AssessLevel2 = ?,"
						+ " AssessDate2 = ?, AssessLevel3 = ?, AssessDate3 = ?, TtyLinker = ?, TtyMobilPhone = ?, TtyPhone = ?, TtyFax = ?, TtyEmail = ?,"
						+ " FacLinker = ?, FacPhone = ?, FacFax = ?, FacEmail = ?, WebAddress = ?,"
						+ " UpperReinsCode = ?, CurrencyFlag = ?, Remarks = ?, ChgDate = ?, NewReinsCode = ?, ValidStatus = ?, OperatorCode = ?, OperateDTime = ?,"
						+ " ReinsKind = ?, Flag = ?"
						+ " Where ReinsCode = ?";

        int _index = 1;
        pool.prepareStatement(_sql);
        // ReinsCode is written to itself, since the same value is bound again for the WHERE
        // clause. This method therefore cannot change a row's key.
        pool.setString(_index++,getReinsCode());
        pool.setString(_index++,getLongName());
        pool.setString(_index++,getShortName());
        pool.setString(_index++,getReinsType());
        pool.setString(_index++,getRegionCode());
        pool.setString(_index++,getCountryName());
        pool.setString(_index++,getLocationFlag());
        pool.setString(_index++,getCAddr());
        pool.setString(_index++,getEAddr());
        pool.setString(_index++,getAssessLevel());
        pool.setString(_index++,getAssessDate());
        pool.setString(_index++,getAssessLevel2());
        pool.setString(_index++,getAssessDate2());
        pool.setString(_index++,getAssessLevel3());
        pool.setString(_index++,getAssessDate3());
        pool.setString(_index++,getTtyLinker());
        pool.setString(_index++,getTtyMobilPhone());
        pool.setString(_index++,getTtyPhone());
        pool.setString(_index++,getTtyFax());
        pool.setString(_index++,getTtyEmail());
        pool.setString(_index++,getFacLinker());
        pool.setString(_index++,getFacPhone());
        pool.setString(_index++,getFacFax());
        pool.setString(_index++,getFacEmail());
        pool.setString(_index++,getWebAddress());
        pool.setString(_index++,getUpperReinsCode());
        pool.setString(_index++,getCurrencyFlag());
        pool.setString(_index++,getRemarks());
        pool.setString(_index++,getChgDate());
        pool.setString(_index++,getNewReinsCode());
        pool.setString(_index++,getValidStatus());
        pool.setString(_index++,getOperatorCode());
        pool.setString(_index++,getOperateDate());
        pool.setString(_index++,getReinsKind());
        pool.setString(_index++,getFlag());
        // Position 36 supplies the key for the WHERE clause.
        pool.setString(_index++,getReinsCode());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }
    /**
     * Runs the pool form of update inside its own transaction, with the same commit, rollback and
     * rethrow handling as insert.
     */
    public void update()throws Exception
    {
        DbPool _p = new DbPool();
        String _str = SysConst.getProperty("DDCCDATASOURCE");
        _p.open(_str);

        try
        {
            _p.beginTransaction();
            update(_p);
            _p.commitTransaction();
            _p.close();
        }
        catch(Exception ex)
        {
            _p.rollbackTransaction();
            _p.close();
            throw ex;
        }
        finally
        {
            _p.close();
        }
    }
    /**
     * Fills this object from the row with the given ReinsCode. Returns 0 when a row is found and
     * 100 when none is. If no row is found, the fields keep their previous values.
     */
    public int getInfo(DbPool pool, String ReinsCode)throws Exception
    {
        int _return = 0;
        String _sql = " Select * From PrpDReins Where ReinsCode = ?";
        pool.prepareStatement(_sql);
        pool.setString(1,ReinsCode);
        // Only the first row is read. Because the lookup is by ReinsCode, a duplicate key would be
        // silently ignored.
        ResultSet rs = pool.executePreparedQuery();
        if(rs.next())
        {
            setReinsCode(rs.getString("reinsCode"));
            setLongName(rs.getString("longName"));
            setShortName(rs.getString("shortName"));
            setReinsType(rs.getString("reinsType"));
            setRegionCode(rs.getString("regionCode"));
            setCountryName(rs.getString("countryName"));
            setLocationFlag(rs.getString("locationFlag"));
            setCAddr(rs.getString("cAddr"));
            setEAddr(rs.getString("eAddr"));
            setAssessLevel(rs.getString("assessLevel"));
            // String concatenation turns the date into its yyyy-mm-dd text, and a SQL NULL becomes
            // the four-letter text null instead of a null reference. The other three date columns
            // follow the same pattern.
            setAssessDate(""+rs.getDate("assessDate"));
            setAssessLevel2(rs.getString("assessLevel2"));
            setAssessDate2(""+rs.getDate("assessDate2"));
            setAssessLevel3(rs.getString("assessLevel3"));
            setAssessDate3(""+rs.getDate("assessDate3"));
            setTtyLinker(rs.getString("ttyLinker"));
            setTtyMobilPhone(rs.getString("ttyMobilPhone"));
            setTtyPhone(rs.getString("ttyPhone"));
            setTtyFax(rs.getString("ttyFax"));
            setTtyEmail(rs.getString("ttyEmail"));
            setFacLinker(rs.getString("facLinker"));
            setFacPhone(rs.getString("facPhone"));
            setFacFax(rs.getString("facFax"));
            setFacEmail(rs.getString("facEmail"));
            setWebAddress(rs.getString("webAddress"));
            setUpperReinsCode(rs.getString("upperReinsCode"));
            setCurrencyFlag(rs.getString("currencyFlag"));
            setRemarks(rs.getString("remarks"));
            setChgDate(""+rs.getDate("chgDate"));
            setNewReinsCode(rs.getString("newReinsCode"));
            setValidStatus(rs.getString("validStatus"));
            setOperatorCode(rs.getString("operatorCode"));
            // The operateDTime value is read as a string, unlike the other date columns, so its
            // text is whatever the driver returns for that column.
            setOperateDate(rs.getString("operateDTime"));
            setReinsKind(rs.getString("reinsKind"));
            setFlag(rs.getString("flag"));
            _return = 0;
        }
        else
            _return = 100;
        rs.close();
        pool.closePreparedStatement();
        return _return;
    }
    /**
     * Looks up a row on a pool of its own, without a transaction, because it only reads. The
     * status code from the pool form is returned unchanged.
     */
    public int getInfo(String ReinsCode)throws Exception
    {
        int _return = 0;
        DbPool _p = new DbPool();
        String _str = SysConst.getProperty("DDCCDATASOURCE");
        _p.open(_str);
        try
        {
            _return = getInfo(_p, ReinsCode);
            _p.close();
        }
        catch(Exception ex)
        {
            _p.close();
            throw ex;
        }
        finally
        {
            _p.close();
        }
        return _return;
    }
    //TODO:open/fetch/close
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
     * Counts the rows that match a caller-supplied condition. strWhere is appended verbatim after
     * WHERE, so it must be a complete, non-empty SQL condition.
     */
    public int getCount(DbPool pool, String strWhere)throws Exception
    {
    	int intCount = 0;
        String _sql = new StringBuilder(" SELECT COUNT(*) FROM PrpDReins WHERE ").append(strWhere).toString();
        ResultSet rs = pool.query(_sql);
        if(rs.next())
        {
        	// COUNT(*) returns one row even when nothing matches, so a condition that matches no
        	// rows yields 0.
        	intCount = rs.getInt(1);
        	rs.close();
        }
        return intCount;
    }
    /**
     * Opens a pool of its own for the count and closes it on every path.
     */
    public int getCount(String strWhere)throws Exception
    {
    	int intCount = 0;
        DbPool _p = new DbPool();
        String _str = SysConst.getProperty("DDCCDATASOURCE");
        _p.open(_str);
        try
        {
        	intCount = getCount(_p, strWhere);
            _p.close();
        }
        catch(Exception ex)
        {
            _p.close();
            throw ex;
        }
        finally
        {
            _p.close();
        }
        return intCount;
    }    
    
    /**
     * Runs a complete query given by the caller and returns one PrpDreinsSchema per result row, in
     * result order. SQLException and NamingException are rethrown after the pool is closed. Any
     * other exception still passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String sqlStr) throws Exception, SQLException, NamingException
    {
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(dataSource);
		try
        {
			vector = findByConditions(pool, sqlStr);
	        pool.close();
        }
        catch(SQLException sqlex)
        {
            pool.close();
            throw sqlex;
        }
        catch(NamingException nameex)
        {
            pool.close();
            throw nameex;
        }
        finally
        {
            pool.close();
        }
    	return vector;
	}
    /**
     * The query must select every column read below, since each one is looked up by name and a
     * missing column fails the whole call. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String sqlStr)throws SQLException, NamingException
    {
		Vector vector = new Vector();
		PrpDreinsSchema schema = null;
    	ResultSet rs = pool.query(sqlStr);
    	while(rs.next())
    	{
    		// A new schema object is created for each row, so the Vector never holds two
    		// references to the same object.
    		schema = new PrpDreinsSchema();
            schema.setReinsCode(rs.getString("reinsCode"));
            schema.setLongName(rs.getString("longName"));
            schema.setShortName(rs.getString("shortName"));
            schema.setReinsType(rs.getString("reinsType"));
            schema.setRegionCode(rs.getString("regionCode"));
            schema.setCountryName(rs.getString("countryName"));
            schema.setLocationFlag(rs.getString("locationFlag"));
            schema.setCAddr(rs.getString("cAddr"));
            schema.setEAddr(rs.getString("eAddr"));
            schema.setAssessLevel(rs.getString("assessLevel"));
            // Dates are converted to text in the same way as in getInfo, so both methods produce
            // identical text for the same row.
            schema.setAssessDate(""+rs.getDate("assessDate"));
            schema.setAssessLevel2(rs.getString("assessLevel2"));
            schema.setAssessDate2(""+rs.getDate("assessDate2"));
            schema.setAssessLevel3(rs.getString("assessLevel3"));
            schema.setAssessDate3(""+rs.getDate("assessDate3"));
            schema.setTtyLinker(rs.getString("ttyLinker"));
            schema.setTtyMobilPhone(rs.getString("ttyMobilPhone"));
            schema.setTtyPhone(rs.getString("ttyPhone"));
            schema.setTtyFax(rs.getString("ttyFax"));
            schema.setTtyEmail(rs.getString("ttyEmail"));
            schema.setFacLinker(rs.getString("facLinker"));
            schema.setFacPhone(rs.getString("facPhone"));
            schema.setFacFax(rs.getString("facFax"));
            schema.setFacEmail(rs.getString("facEmail"));
            schema.setWebAddress(rs.getString("webAddress"));
            schema.setUpperReinsCode(rs.getString("upperReinsCode"));
            schema.setCurrencyFlag(rs.getString("currencyFlag"));
            schema.setRemarks(rs.getString("remarks"));
            schema.setChgDate(""+rs.getDate("chgDate"));
            schema.setNewReinsCode(rs.getString("newReinsCode"));
            schema.setValidStatus(rs.getString("validStatus"));
            schema.setOperatorCode(rs.getString("operatorCode"));
            schema.setOperateDate(rs.getString("operateDTime"));
            schema.setReinsKind(rs.getString("reinsKind"));
            schema.setFlag(rs.getString("flag"));
            
            // Plain PrpDreinsSchema objects are added, not DBPrpDreins, so the results carry data
            // only and have none of the database methods.
            vector.add(schema);
    	}
    	rs.close();
    	return vector;
    }

    public static void main(String[] args)
    {
    }
}
