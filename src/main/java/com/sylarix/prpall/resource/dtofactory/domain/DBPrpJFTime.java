/*
 * Reads rows of the PrpJFTime table into PrpJFTimeDto objects through the shared DBManager,
 * overriding two lookups of DBPrpJFTimeBase. The condition search builds one twelve-column SELECT,
 * can page it, and maps each row it reads. The key lookup binds two parameters and maps at most
 * one row. Both methods read columns by position, so the column order in each SELECT must match
 * the getter indexes 1 to 12.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpJFTime extends DBPrpJFTimeBase {
    private static Logger logger = Logger.getLogger(DBPrpJFTime.class);

    public DBPrpJFTime(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * Returns DTOs for the rows that match a raw WHERE fragment. A pageNo of zero or less returns
     * every row. Otherwise it returns page pageNo of rowsPerPage rows, paged in SQL on Oracle and
     * by skipping result-set rows elsewhere.
     */
    @Override
    public Collection findByConditions(String conditions,int pageNo ,int rowsPerPage) throws Exception {
    	  StringBuffer buffer = new StringBuffer(200);
          buffer.append("SELECT ");
          buffer.append("BusinessNo,");
          buffer.append("PolicyNo,");
          buffer.append("CertiType,");
          buffer.append("PayRefType,");
          buffer.append("PrePayRefTime,");
          buffer.append("PayRefTime,");
          buffer.append("UndwrtTime,");
          buffer.append("PrintTime,");
          buffer.append("PrintCode,");
          buffer.append("PrintName,");
          buffer.append("Falg,");
          buffer.append("Remark ");
          buffer.append("FROM PrpJFTime WHERE ");
          buffer.append(conditions);
          System.out.println("buffer==="+buffer.toString());
          int row =0;
  	      boolean isOracle = false;
  	      if (pageNo > 0) {
  	          // Paging applies only to a positive page, and only a case-insensitive match of the
  	          // product name on Oracle switches to the SQL wrapper.
  	          String database = dbManager.getConnection().getMetaData().
  	                  getDatabaseProductName();
  	          if (database.equalsIgnoreCase("Oracle")) {
  	              // let the database do the paging
  	              isOracle = true;
  	              // Wraps the query in rownum bounds. For pageNo 3 and rowsPerPage 10 the inner
  	              // limit is rownum <= 30 and the outer filter is rownum_ > 20, giving rows 21 to
  	              // 30. The added rownum_ column comes thirteenth, so the positional reads below
  	              // are unaffected.
  	              buffer.insert(0,
  	                            "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
  	              buffer.append(") row_ WHERE rownum <= ");
  	              buffer.append(rowsPerPage * pageNo);
  	              buffer.append(") WHERE rownum_ > ");
  	              buffer.append(rowsPerPage * (pageNo - 1));
  	          }
  	      }
  	      if(logger.isDebugEnabled())
  	        {
  	            logger.debug(buffer.toString());
  	        }
  		
  		ResultSet rs = dbManager.executeQuery(buffer.toString());
  		
  		// Without SQL paging, page 1 needs no skip. For page 3 of 10, the 20 rows of the earlier
  		// pages are passed to locate before reading starts.
  		if (!isOracle && pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		
		Collection coll = new ArrayList(rowsPerPage);
		PrpJFTimeDto dto = null;

  		// The counter bounds only the non-Oracle paged case. Oracle pages already hold at most
  		// rowsPerPage rows, and a pageNo of zero or less reads to the end, so both cases
  		// short-circuit before ++row is evaluated.
  		while ( rs.next() && (isOracle || pageNo <= 0 || ++row <= rowsPerPage)) {
  			dto = new PrpJFTimeDto();
  			
   		 	dto.setBusinessNo(dbManager.getString(rs , 1));
			dto.setPolicyNo(dbManager.getString(rs , 2));
			
			dto.setCertiType(dbManager.getString(rs , 3));
			dto.setPayRefType(dbManager.getString(rs , 4));
			dto.setPrePayRefTime(dbManager.getDateTime(rs , 16, 5 ));
			
			dto.setPayRefTime(dbManager.getDateTime(rs , 16 , 6));
			dto.setUndwrtTime(dbManager.getDateTime(rs , 16 , 7));
			dto.setPrintTime(dbManager.getDateTime(rs , 16 , 8));
			
			dto.setPrintCode(dbManager.getString(rs , 9));
			dto.setPrintName(dbManager.getString(rs , 10));
			dto.setFalg(dbManager.getString(rs , 11));
			dto.setRemark(dbManager.getString(rs , 12));
			coll.add(dto);
		}
  		rs.close();
		return coll;
		
    }
    
    /**
     * Looks up one row by BusinessNo and CertiType through a prepared statement and returns its
     * DTO, or null when no row matches.
     */
    @Override
    public PrpJFTimeDto findByPrimaryKey(String businessNo , String certiType) throws Exception {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("SELECT ");
        buffer.append("BusinessNo,");
        buffer.append("PolicyNo,");
        buffer.append("CertiType,");
        buffer.append("PayRefType,");
        buffer.append("PrePayRefTime,");
        buffer.append("PayRefTime,");
        buffer.append("UndwrtTime,");
        buffer.append("PrintTime,");
        buffer.append("PrintCode,");
        buffer.append("PrintName,");
        buffer.append("Falg,");
        buffer.append("Remark ");
        buffer.append("FROM PrpJFTime ");

        // The debug text inlines the key values in quotes for reading only, while the executed
        // statement below binds them as parameters.
        if(logger.isDebugEnabled()) {
            StringBuffer debugbuffer = new StringBuffer(buffer.length() * 4);
            debugbuffer.append(buffer.toString());
            debugbuffer.append("WHERE ");
            debugbuffer.append("BusinessNo=").append("'").append(businessNo).append("'").append(" AND ");
            debugbuffer.append("CertiType=").append("'").append(certiType).append("'");
            logger.debug(debugbuffer.toString());
        }
        buffer.append("WHERE ");
        buffer.append("BusinessNo = ?");
        buffer.append(" And ");
        buffer.append("CertiType = ?");
        dbManager.prepareStatement(buffer.toString());

        // Parameter indexes follow the placeholder order: 1 is BusinessNo and 2 is CertiType.
        dbManager.setString(1 , businessNo);
        dbManager.setString(2 , certiType);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpJFTimeDto dto = null;
        // Only the first row is read, and the DTO stays null when the result is empty.
        if ( rs.next() ) {
            dto = new PrpJFTimeDto();
            
   		 	dto.setBusinessNo(dbManager.getString(rs , 1));
			dto.setPolicyNo(dbManager.getString(rs , 2));
			
			dto.setCertiType(dbManager.getString(rs , 3));
			dto.setPayRefType(dbManager.getString(rs , 4));
			dto.setPrePayRefTime(dbManager.getDateTime(rs , 16, 5 ));
			
			dto.setPayRefTime(dbManager.getDateTime(rs , 16 , 6));
			dto.setUndwrtTime(dbManager.getDateTime(rs , 16 , 7));
			dto.setPrintTime(dbManager.getDateTime(rs , 16 , 8));
			
			dto.setPrintCode(dbManager.getString(rs , 9));
			dto.setPrintName(dbManager.getString(rs , 10));
			dto.setFalg(dbManager.getString(rs , 11));
			dto.setRemark(dbManager.getString(rs , 12));
        }
        rs.close();
        return dto;
    }
}
