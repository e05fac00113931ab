/*
 * Maps one PrpRmainProp row, keyed by ReNewalNo, to and from the inherited schema fields by
 * building SQL text in which every value is quoted through escapeLiteral. Each operation has two
 * forms. One takes the caller's DbPool and only runs its statement. The other opens a pool on the
 * data source named by the DDCCDATASOURCE property, calls the first form and closes the pool. The
 * insert, delete and update wrappers run in a transaction that is committed on success and rolled
 * back before the exception is rethrown. The read wrappers use no transaction. getInfo fills this
 * object's own fields, while findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRmainProp extends PrpRmainPropSchema {
    public DBPrpRmainProp() {
    }

    /**
     * Builds the statement from all sixteen current field values, each as a quoted string literal,
     * so even a column such as BuildArea is sent as text. A null field arrives as the
     * four-character text null rather than SQL NULL. No transaction calls are made here, so the
     * caller decides when to commit.
     */
    public void insert(DbPool dbPool ) throws Exception {
    String strSQL= " Insert Into PrpRmainProp( "+
			" ReNewalNo, "+
			" RiskCode, "+
			" PossessNature, "+
			" BusinessSource, "+
			" BusinessSort, "+
			" BusinessCode, "+
			" BusinessDetail, "+
			" BusinessSite, "+
			" InsureArea, "+
			" Structure, "+
			" BuildArea, "+
			" HouseCertificate, "+
			" RiskKind, "+
			" QuakeFlag, "+
			" Remark, "+
			" Flag "+
			") "+
			
			" values("+
				"'"+escapeLiteral(getReNewalNo())+"'"+
				","+"'"+escapeLiteral(getRiskCode())+"'"+
				","+"'"+escapeLiteral(getPossessNature())+"'"+
				","+"'"+escapeLiteral(getBusinessSource())+"'"+
				","+"'"+escapeLiteral(getBusinessSort())+"'"+
				","+"'"+escapeLiteral(getBusinessCode())+"'"+
				","+"'"+escapeLiteral(getBusinessDetail())+"'"+
				","+"'"+escapeLiteral(getBusinessSite())+"'"+
				","+"'"+escapeLiteral(getInsureArea())+"'"+
				","+"'"+escapeLiteral(getStructure())+"'"+
				","+"'"+escapeLiteral(getBuildArea())+"'"+
				","+"'"+escapeLiteral(getHouseCertificate())+"'"+
				","+"'"+escapeLiteral(getRiskKind())+"'"+
				","+"'"+escapeLiteral(getQuakeFlag())+"'"+
				","+"'"+escapeLiteral(getRemark())+"'"+
				","+"'"+escapeLiteral(getFlag())+"'"+
			    ")";

        dbPool.insert( strSQL );
    }

    /**
     * The pool is opened before the try block, so a failure in open propagates without any
     * rollback. After that, commit happens only if insert(dbPool) returns normally. Any exception
     * triggers a rollback and is rethrown unchanged, and finally closes the pool on every exit.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           insert( dbPool );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
        }
    }

    public void delete( DbPool dbPool, String strReNewalNo ) throws Exception {
 	   // Matches every row with this ReNewalNo. The key is escaped like the inserted values, so
 	   // O'Neil becomes 'O''Neil' in the statement.
 	   String strSQL = " Delete From PrpRmainProp Where ReNewalNo = '"+escapeLiteral(strReNewalNo)+"'";
      dbPool.delete( strSQL );
    }
	
    /**
     * Same begin, commit or rollback, rethrow and close pattern as insert().
     */
    public void delete( String strReNewalNo  ) throws Exception {
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           delete( dbPool, strReNewalNo );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
     	}
    }

    /**
     * The WHERE clause takes the key from getReNewalNo(), the same value that the SET list writes
     * back. The key column therefore never changes through update; to move a row to another
     * ReNewalNo, delete it and insert it again. If no row has this key, the statement matches
     * nothing.
     */
    public void update( DbPool dbPool ) throws Exception {
    String strSQL=" Update PrpRmainProp Set "+
			" ReNewalNo = '"+escapeLiteral(getReNewalNo())+"'"+
			","+" RiskCode = "+"'"+escapeLiteral(getRiskCode())+"'"+
			","+" PossessNature = "+"'"+escapeLiteral(getPossessNature())+"'"+
			","+" BusinessSource = "+"'"+escapeLiteral(getBusinessSource())+"'"+
			","+" BusinessSort = "+"'"+escapeLiteral(getBusinessSort())+"'"+
			","+" BusinessCode = "+"'"+escapeLiteral(getBusinessCode())+"'"+
			","+" BusinessDetail = "+"'"+escapeLiteral(getBusinessDetail())+"'"+
			","+" BusinessSite = "+"'"+escapeLiteral(getBusinessSite())+"'"+
			","+" InsureArea = "+"'"+escapeLiteral(getInsureArea())+"'"+
			","+" Structure = "+"'"+escapeLiteral(getStructure())+"'"+
			","+" BuildArea = "+"'"+escapeLiteral(getBuildArea())+"'"+
			","+" HouseCertificate = "+"'"+escapeLiteral(getHouseCertificate())+"'"+
			","+" RiskKind = "+"'"+escapeLiteral(getRiskKind())+"'"+
			","+" QuakeFlag = "+"'"+escapeLiteral(getQuakeFlag())+"'"+
			","+" Remark = "+"'"+escapeLiteral(getRemark())+"'"+
			","+" Flag = "+"'"+escapeLiteral(getFlag())+"'"+
			" Where ReNewalNo = "+"'"+escapeLiteral(getReNewalNo())+"'"+"";

        dbPool.update( strSQL );
    }

    /**
     * Transactional wrapper for update(dbPool), with the same rollback-and-rethrow handling as
     * insert().
     */
    public void update( ) throws Exception {
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           update( dbPool );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
        }
    }

    /**
     * Returns 0 and copies the first matching row into this object through its setters, or returns
     * 100 when no row matches and leaves the fields untouched. Callers must test for 0 rather than
     * treat the result as a row count. Columns are read by name, so renamed table columns surface
     * here as SQLException.
     */
    public int getInfo( DbPool dbPool, String strReNewalNo ) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpRmainProp Where ReNewalNo = '"+escapeLiteral(strReNewalNo)+"'";
        ResultSet rs = null;
        rs = dbPool.query( strSQL );
        if( rs.next() ) {
            setReNewalNo(rs.getString("reNewalNo"));
			setRiskCode(rs.getString("riskCode"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessSort(rs.getString("businessSort"));
			setBusinessCode(rs.getString("businessCode"));
			setBusinessDetail(rs.getString("businessDetail"));
			setBusinessSite(rs.getString("businessSite"));
			setInsureArea(rs.getString("insureArea"));
			setStructure(rs.getString("structure"));
			setBuildArea(rs.getString("buildArea"));
			setHouseCertificate(rs.getString("houseCertificate"));
			setRiskKind(rs.getString("riskKind"));
			setQuakeFlag(rs.getString("quakeFlag"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));

           intResult = 0;
        }else{
           intResult = 100;
        }
        rs.close();

        return intResult;
    }

    /*
     * 与getInfo 方法相同，只不过把调用的DataSource 封装在对象内部
     */
    public int getInfo( String strReNewalNo ) throws Exception {   // 在内部产生DBPool对象
        // No transaction is opened for this read. The 0 or 100 result from getInfo(dbPool, ...) is
        // passed back unchanged.
        int intResult2 = 0;
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  // ddccDataSource
		dbPool.open(strDataSource);
        try {
            intResult2 = getInfo( dbPool, strReNewalNo );
            dbPool.close();
        } catch( Exception ex ) {
                dbPool.close();
                throw ex;
        } finally {
            dbPool.close();
        }

        return intResult2;
    }

	public void open(String strWhere){
	}

	public void fetch(int nRecordCount){
	}

	public void close(){
	}
	
	/**
	 * strWhere is appended after WHERE verbatim, with no escaping, so it must be a complete
	 * condition. For example, ReNewalNo = 'R1' gives SELECT COUNT(*) FROM PrpRmainProp WHERE
	 * ReNewalNo = 'R1'. The method returns 0 if the result set has no row.
	 */
	public int getCount( DbPool dbPool, String strWhere ) throws Exception {
		int nCount = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpRmainProp WHERE "+strWhere;
		ResultSet rs = null;

		rs = dbPool.query( strSQL );

		if( rs.next() ) {
			nCount = rs.getInt(1);
			rs.close();
		 }

		return nCount;
	}

	/**
	 * Read-only wrapper with no transaction. The count from getCount(dbPool, strWhere) is returned
	 * as is.
	 */
	public int getCount( String strWhere ) throws Exception {
		int nCount = 0;
        
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		
		dbPool.open(strDataSource);
        try {
			nCount = getCount( dbPool, strWhere );
			dbPool.close();
		} catch( Exception ex ) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return nCount;
	}
	

    /*
     * 与findByConditions 方法相同，只不过把调用的DataSource 封装在对象内部。
     */
    public Vector findByConditions(String strOrder) throws Exception,SQLException, NamingException {
        Vector vData = new Vector();
    	DbPool dbPool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);	
	try {
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// passes through finally, which closes the pool before it propagates.
		vData = findByConditions( dbPool,strOrder );
		 dbPool.close();
	     } catch( SQLException sqlexp ) {
		  dbPool.close();
		  throw sqlexp;
	     } catch( NamingException nameexp ) {
                  dbPool.close();
                  throw nameexp;
             }finally {
		  dbPool.close();
	     }
	
	return vData;
    }

    /*
     * 此方法执行传入的查询语句，把查询到的对象存入Vector 中并返回。
     */
    public Vector findByConditions( DbPool dbPool, String strOrder ) throws SQLException, NamingException {
        Vector vData = new Vector();

            PrpRmainPropSchema tPrpRmainPropSchema = null;

            ResultSet rs = null;

            // strOrder is a whole SQL statement run as given, not just an ORDER BY fragment. Its
            // select list must contain every column read below by name, so Select * From
            // PrpRmainProp Where ... works, but a narrower list makes getString throw
            // SQLException.
            String strSQL = strOrder;

            rs = dbPool.query( strSQL );

            while( rs.next() ) {
				// A fresh schema object per row keeps the Vector entries independent and leaves
				// this object's own fields untouched. When nothing matches, the Vector comes back
				// empty.
				tPrpRmainPropSchema = new PrpRmainPropSchema();
                tPrpRmainPropSchema.setReNewalNo( rs.getString("reNewalNo") );
				tPrpRmainPropSchema.setRiskCode( rs.getString("riskCode") );
				tPrpRmainPropSchema.setPossessNature( rs.getString("possessNature") );
				tPrpRmainPropSchema.setBusinessSource( rs.getString("businessSource") );
				tPrpRmainPropSchema.setBusinessSort( rs.getString("businessSort") );
				tPrpRmainPropSchema.setBusinessCode( rs.getString("businessCode") );
				tPrpRmainPropSchema.setBusinessDetail( rs.getString("businessDetail") );
				tPrpRmainPropSchema.setBusinessSite( rs.getString("businessSite") );
				tPrpRmainPropSchema.setInsureArea( rs.getString("insureArea") );
				tPrpRmainPropSchema.setStructure( rs.getString("structure") );
				tPrpRmainPropSchema.setBuildArea( rs.getString("buildArea") );
				tPrpRmainPropSchema.setHouseCertificate( rs.getString("houseCertificate") );
				tPrpRmainPropSchema.setRiskKind( rs.getString("riskKind") );
				tPrpRmainPropSchema.setQuakeFlag( rs.getString("quakeFlag") );
				tPrpRmainPropSchema.setRemark( rs.getString("remark") );
				tPrpRmainPropSchema.setFlag( rs.getString("flag") );

                vData.add( tPrpRmainPropSchema );
            }

            rs.close();

        return vData;
    }

    /**
     * String.valueOf turns null into the text null and other values into their toString form. Each
     * single quote is then doubled, so O'Neil becomes O''Neil and stays inside the surrounding
     * quotes of the built statement.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
    
    public static void main(String[] args) {
    	
    }

}
