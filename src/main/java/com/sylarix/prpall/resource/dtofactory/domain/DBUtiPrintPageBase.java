/*
 * Maps rows of the UtiPrintPage table to and from UtiPrintPageDto objects through the DBManager
 * passed to the constructor. Each method builds SQL text in a StringBuffer. When debug logging is
 * on, it logs a readable copy. It then either prepares a statement and binds positional
 * parameters, or runs the text directly. Insert, update, single delete and key lookup identify a
 * row by four columns: BusinessType, BusinessNo, SeaialNo and PrintType. The condition-based
 * methods paste the caller's predicate after WHERE. The prepared-statement calls rely on DBManager
 * keeping the statement it last prepared, so each method keeps the order prepare, bind, execute.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.UtiPrintPageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiPrintPageBase {
	/**
	 * Shared by every method for preparing, binding and executing. findByConditions also reads the
	 * connection's database product name from it to choose how to page.
	 */
	protected DBManager dbManager = null;

    public DBUtiPrintPageBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Every debug block checks isDebugEnabled first, so the logged SQL strings are only built when
     * they will be written.
     */
    private static Logger logger = Logger.getLogger(DBUtiPrintPageBase.class);

    /**
     * 插入一个实体
     * 
     * @param utiPrintPageDto
     * @throws Exception
     */
    public void insert(UtiPrintPageDto utiPrintPageDto)
            throws Exception {
     // The column order here fixes the parameter indexes used below. SeaialNo is column 3 and is
     // bound with setInt; the other nine columns are bound as strings.
     StringBuffer sql = new StringBuffer(200);
     sql.append("INSERT INTO UtiPrintPage (");
         sql.append("BusinessType,");
     sql.append("BusinessNo,");
     sql.append("SeaialNo,");
     sql.append("PrintContext,");
     sql.append("PrintType,");
     sql.append("OperatorCode,");
     sql.append("OperatorName,");
     sql.append("OperateTime,");
     sql.append("Flag,");
     sql.append("ValidStatus ");
         sql.append(") ");
         // The logged text inlines the values in quotes so the statement can be read, and leaves
         // SeaialNo unquoted because it is numeric. This text is only logged and never executed.
         if (logger.isDebugEnabled()) {
             StringBuffer debugStr = new StringBuffer(sql.length() * 4);
             debugStr.append(sql.toString());
             debugStr.append("VALUES(");
             debugStr.append("'").append(utiPrintPageDto.getBusinessType()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getBusinessNo()).append("',");
     debugStr.append("").append(utiPrintPageDto.getSeaialNo()).append(",");
     debugStr.append("'").append(utiPrintPageDto.getPrintContext()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getPrintType()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getOperatorCode()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getOperatorName()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getOperateTime()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getFlag()).append("',");
     debugStr.append("'").append(utiPrintPageDto.getValidStatus()).append("')");
             logger.debug(debugStr.toString());
         }
 
         // The placeholder clause is appended only after the debug block, because that block
         // reuses the column-list prefix and adds its own literal values.
         sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
         dbManager.prepareStatement(sql.toString());
     dbManager.setString(1, utiPrintPageDto.getBusinessType());
     dbManager.setString(2, utiPrintPageDto.getBusinessNo());
     dbManager.setInt(3, utiPrintPageDto.getSeaialNo());
     dbManager.setString(4, utiPrintPageDto.getPrintContext());
     dbManager.setString(5, utiPrintPageDto.getPrintType());
     dbManager.setString(6, utiPrintPageDto.getOperatorCode());
     dbManager.setString(7, utiPrintPageDto.getOperatorName());
     dbManager.setString(8, utiPrintPageDto.getOperateTime());
     dbManager.setString(9, utiPrintPageDto.getFlag());
     dbManager.setString(10, utiPrintPageDto.getValidStatus());

         dbManager.executePreparedUpdate();
    }

    /**
     * 插入一个实体集合
     * 
     * @param c
     * @throws Exception
     */
    public void insertAll(Collection c)
            throws Exception {
     StringBuffer sql = new StringBuffer(200);
     sql.append("INSERT INTO UtiPrintPage (");
         sql.append("BusinessType,");
     sql.append("BusinessNo,");
     sql.append("SeaialNo,");
     sql.append("PrintContext,");
     sql.append("PrintType,");
     sql.append("OperatorCode,");
     sql.append("OperatorName,");
     sql.append("OperateTime,");
     sql.append("Flag,");
     sql.append("ValidStatus ");
         sql.append(") ");
         // The placeholders are appended before logging, so the log shows only the statement
         // template and not each row's values.
         sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

         if (logger.isDebugEnabled()) {
             logger.debug(sql.toString());
         }

         // The statement is prepared once, before the loop. Each element then rebinds all ten
         // parameters and is queued with addBatch. Each element is cast to UtiPrintPageDto, so any
         // other element type raises ClassCastException. For an empty collection, the batch
         // execute is still called with nothing added.
         dbManager.prepareStatement(sql.toString());
         Iterator iter = c.iterator();
         while (iter.hasNext()) {
         UtiPrintPageDto utiPrintPageDto = (UtiPrintPageDto) iter.next();
     dbManager.setString(1, utiPrintPageDto.getBusinessType());
     dbManager.setString(2, utiPrintPageDto.getBusinessNo());
     dbManager.setInt(3, utiPrintPageDto.getSeaialNo());
     dbManager.setString(4, utiPrintPageDto.getPrintContext());
     dbManager.setString(5, utiPrintPageDto.getPrintType());
     dbManager.setString(6, utiPrintPageDto.getOperatorCode());
     dbManager.setString(7, utiPrintPageDto.getOperatorName());
     dbManager.setString(8, utiPrintPageDto.getOperateTime());
     dbManager.setString(9, utiPrintPageDto.getFlag());
     dbManager.setString(10, utiPrintPageDto.getValidStatus());

             dbManager.addBatch();
         }

         // All queued rows are sent in one batch call after the loop.
         dbManager.executePreparedUpdateBatch();
     }

    /**
     * 根据主键删除实体
     * 
     * @param businessType
     * @param businessNo
     * @param seaialNo
     * @param printType
     * @throws Exception
     */
    public void delete(String businessType,java.lang.String businessNo,int seaialNo,java.lang.String printType)
            throws Exception {
        StringBuffer sql = new StringBuffer(100);
     sql.append("DELETE FROM UtiPrintPage ");
     if (logger.isDebugEnabled()) {
             StringBuffer debugStr = new StringBuffer(sql.length() * 4);
             debugStr.append(sql.toString());
             debugStr.append("WHERE ");
             debugStr.append("BusinessType=").append("'").append(businessType).append("' AND ");
     debugStr.append("BusinessNo=").append("'").append(businessNo).append("' AND ");
     debugStr.append("SeaialNo=").append("").append(seaialNo).append(" AND ");
     debugStr.append("PrintType=").append("'").append(printType).append("'");
             logger.debug(debugStr.toString());
         }

         // These four columns form the key used by delete, update and findByPrimaryKey. Parameter
         // 3, SeaialNo, is the only one bound as an int.
         sql.append("WHERE ");
     sql.append("BusinessType = ? And ");
     sql.append("BusinessNo = ? And ");
     sql.append("SeaialNo = ? And ");
     sql.append("PrintType = ?");

         dbManager.prepareStatement(sql.toString());
         dbManager.setString(1, businessType);
         dbManager.setString(2, businessNo);
         dbManager.setInt(3, seaialNo);
         dbManager.setString(4, printType);

         dbManager.executePreparedUpdate();
    }

    /**
     * 更新一个实体
     * 
     * @param utiPrintPageDto
     * @throws Exception
     */
    public void update(UtiPrintPageDto utiPrintPageDto)
            throws Exception {
     StringBuffer sql = new StringBuffer(200);
     // Only the six non-key columns are updated. To change BusinessType, BusinessNo, SeaialNo or
     // PrintType, a row has to be deleted and inserted again.
     sql.append("UPDATE UtiPrintPage SET ");
     sql.append("PrintContext = ?, ");
     sql.append("OperatorCode = ?, ");
     sql.append("OperatorName = ?, ");
     sql.append("OperateTime = ?, ");
     sql.append("Flag = ?, ");
     sql.append("ValidStatus = ? ");
         if (logger.isDebugEnabled()) {
             StringBuffer debugStr = new StringBuffer(sql.length() * 4);
             debugStr.append("UPDATE UtiPrintPage SET ");
     debugStr.append("PrintContext = '").append(utiPrintPageDto.getPrintContext()).append("', ");
     debugStr.append("OperatorCode = '").append(utiPrintPageDto.getOperatorCode()).append("', ");
     debugStr.append("OperatorName = '").append(utiPrintPageDto.getOperatorName()).append("', ");
     debugStr.append("OperateTime = '").append(utiPrintPageDto.getOperateTime()).append("', ");
     debugStr.append("Flag = '").append(utiPrintPageDto.getFlag()).append("', ");
     debugStr.append("ValidStatus = '").append(utiPrintPageDto.getValidStatus()).append("' ");

             debugStr.append("WHERE ");
             debugStr.append("BusinessType=").append("'").append(utiPrintPageDto.getBusinessType()).append("' AND ");
     debugStr.append("BusinessNo=").append("'").append(utiPrintPageDto.getBusinessNo()).append("' AND ");
     debugStr.append("SeaialNo=").append("").append(utiPrintPageDto.getSeaialNo()).append(" AND ");
     debugStr.append("PrintType=").append("'").append(utiPrintPageDto.getPrintType()).append("'");
             logger.debug(debugStr.toString());
         }

         sql.append("WHERE ");
     sql.append("BusinessType = ? And ");
     sql.append("BusinessNo = ? And ");
     sql.append("SeaialNo = ? And ");
     sql.append("PrintType = ?");

         dbManager.prepareStatement(sql.toString());
     dbManager.setString(1, utiPrintPageDto.getPrintContext());
     dbManager.setString(2, utiPrintPageDto.getOperatorCode());
     dbManager.setString(3, utiPrintPageDto.getOperatorName());
     dbManager.setString(4, utiPrintPageDto.getOperateTime());
     dbManager.setString(5, utiPrintPageDto.getFlag());
     dbManager.setString(6, utiPrintPageDto.getValidStatus());

         // The key parameters continue at index 7, after the six SET parameters. Their order must
         // match the WHERE clause built above.
         dbManager.setString(7, utiPrintPageDto.getBusinessType());
     dbManager.setString(8, utiPrintPageDto.getBusinessNo());
     dbManager.setInt(9, utiPrintPageDto.getSeaialNo());
     dbManager.setString(10, utiPrintPageDto.getPrintType());

         // Any value returned by executePreparedUpdate is discarded, so the caller is not told how
         // many rows matched.
         dbManager.executePreparedUpdate();
     }

    /**
     * 根据主键查询一个实体
     * 
     * @param businessType
     * @param businessNo
     * @param seaialNo
     * @param printType
     * @return
     * @throws Exception
     */
    public UtiPrintPageDto findByPrimaryKey(String businessType,java.lang.String businessNo,int seaialNo,java.lang.String printType)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);
     sql.append("SELECT ");
         sql.append("BusinessType,");
     sql.append("BusinessNo,");
     sql.append("SeaialNo,");
     sql.append("PrintContext,");
     sql.append("PrintType,");
     sql.append("OperatorCode,");
     sql.append("OperatorName,");
     sql.append("OperateTime,");
     sql.append("Flag,");
     sql.append("ValidStatus ");
         sql.append("FROM UtiPrintPage ");

     if (logger.isDebugEnabled()) {
             StringBuffer debugStr = new StringBuffer(sql.length() * 4);
             debugStr.append(sql.toString());
             debugStr.append("WHERE ");
             debugStr.append("BusinessType=").append("'").append(businessType).append("' AND ");
     debugStr.append("BusinessNo=").append("'").append(businessNo).append("' AND ");
     debugStr.append("SeaialNo=").append("").append(seaialNo).append(" AND ");
     debugStr.append("PrintType=").append("'").append(printType).append("'");
             logger.debug(debugStr.toString());
         }

         sql.append("WHERE ");
     sql.append("BusinessType = ? And ");
     sql.append("BusinessNo = ? And ");
     sql.append("SeaialNo = ? And ");
     sql.append("PrintType = ?");

         dbManager.prepareStatement(sql.toString());
         dbManager.setString(1, businessType);
         dbManager.setString(2, businessNo);
         dbManager.setInt(3, seaialNo);
         dbManager.setString(4, printType);

         // Columns are read by position 1 to 10, matching the SELECT list order. Only the first
         // row is used. When no row matches, the method returns null.
         ResultSet rs = dbManager.executePreparedQuery();
         UtiPrintPageDto utiPrintPageDto = null;
         if (rs.next()) {
         utiPrintPageDto = new UtiPrintPageDto();
     utiPrintPageDto.setBusinessType(dbManager.getString(rs, 1));
     utiPrintPageDto.setBusinessNo(dbManager.getString(rs, 2));
     utiPrintPageDto.setSeaialNo(dbManager.getInt(rs, 3));
     utiPrintPageDto.setPrintContext(dbManager.getString(rs, 4));
     utiPrintPageDto.setPrintType(dbManager.getString(rs, 5));
     utiPrintPageDto.setOperatorCode(dbManager.getString(rs, 6));
     utiPrintPageDto.setOperatorName(dbManager.getString(rs, 7));
     utiPrintPageDto.setOperateTime(dbManager.getString(rs, 8));
     utiPrintPageDto.setFlag(dbManager.getString(rs, 9));
     utiPrintPageDto.setValidStatus(dbManager.getString(rs, 10));

         }
         rs.close();
         return utiPrintPageDto;
     }

    /**
     * 根据条件查询返回实体集合
     * 
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return
     * @throws Exception
     */
    public Collection findByConditions(String conditions,int pageNo, int rowsPerPage)
            throws Exception {
        // The conditions text follows WHERE verbatim, so the caller must pass a complete SQL
        // predicate, including any ORDER BY it wants. Paging applies only when pageNo is greater
        // than 0, and page numbers start at 1.
        StringBuffer sql = new StringBuffer(200);
     sql.append("SELECT ");
         sql.append("BusinessType,");
     sql.append("BusinessNo,");
     sql.append("SeaialNo,");
     sql.append("PrintContext,");
     sql.append("PrintType,");
     sql.append("OperatorCode,");
     sql.append("OperatorName,");
     sql.append("OperateTime,");
     sql.append("Flag,");
     sql.append("ValidStatus ");
         sql.append("FROM UtiPrintPage WHERE ");
         sql.append(conditions);

         // Set to true when the SQL itself limits the rows to the requested page. In that case the
         // read loop below must neither skip nor count rows.
         boolean isDoPagingOnDB = false;
         // 如果要查询分页
         if(pageNo > 0) 
         {
        	 // 如果是 Oracle
        	if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        		 
        		// 对Sql语句做相应的修改
        		sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        		// Oracle paging numbers the rows with rownum and keeps the window
        		// (rowsPerPage*(pageNo-1), rowsPerPage*pageNo]. For example, pageNo 3 with
        		// rowsPerPage 10 gives inner rownum <= 30 and outer rownum_ > 20, which is rows 21
        		// to 30.
        		sql.append(") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1)));
        		isDoPagingOnDB = true;
        		
        	}
        	else if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")){
        	
        		// 对Sql语句做相应的修改
        		String subSQL = sql.toString();
        		// DB2 paging rebuilds the statement around rownumber() over(...). If the query
        		// text contains "order by" after its start, that tail is copied into over() so the
        		// numbering follows the caller's sort. The "SELECT" keyword is cut from the
        		// original text so its column list can follow the rownumber_ column.
        		sql.setLength(0);
    			sql.append("select * from ( select rownumber() over(");
    			int pos = subSQL.toLowerCase().indexOf("order by");
    			if (pos>0) sql.append(subSQL.substring(pos));
    			sql.append(") as rownumber_,");
    			sql.append(subSQL.substring("SELECT".length()));
    			sql.append(" ) as temp_ where rownumber_");
    			// The bounds are inclusive. For example, pageNo 3 with rowsPerPage 10 gives
    			// between 21 and 30, the same rows as the Oracle window.
    			sql.append(" between " + (rowsPerPage * (pageNo - 1) + 1) + " and " + (rowsPerPage * pageNo));
        		isDoPagingOnDB = true;
        	}
    	}
         
         if (logger.isDebugEnabled()) {
             logger.debug(sql.toString());
         }

         ResultSet rs = dbManager.executeQuery(sql.toString());
         int i = 0;
         // 如果要查询分页而且数据库不支持分页请自行在获得结果集后定位记录的位置
         if(!isDoPagingOnDB && pageNo > 1) dbManager.locate(rs,rowsPerPage * (pageNo - 1));
         // rowsPerPage is only the starting capacity, and it is 0 when called from the overload
         // without paging. A negative value makes the ArrayList constructor throw
         // IllegalArgumentException.
         Collection c = new ArrayList(rowsPerPage);
         UtiPrintPageDto utiPrintPageDto = null;
         // The counter is checked last, so it only advances when paging is done on the client
         // side. The loop then stops after rowsPerPage rows. With database paging or pageNo <= 0,
         // every returned row is read.
         while (rs.next() && (isDoPagingOnDB || pageNo <= 0 || ++i <= rowsPerPage)) {
             utiPrintPageDto = new UtiPrintPageDto();
         // Columns are read by name here, not by position, because the Oracle and DB2 wrappers add
         // rownum_ or rownumber_ columns that shift positions.
         utiPrintPageDto.setBusinessType(dbManager.getString(rs,
                 "BusinessType"));
         utiPrintPageDto.setBusinessNo(dbManager.getString(rs,
                 "BusinessNo"));
         utiPrintPageDto.setSeaialNo(dbManager.getInt(rs,
                 "SeaialNo"));
         utiPrintPageDto.setPrintContext(dbManager.getString(rs,
                 "PrintContext"));
         utiPrintPageDto.setPrintType(dbManager.getString(rs,
                 "PrintType"));
         utiPrintPageDto.setOperatorCode(dbManager.getString(rs,
                 "OperatorCode"));
         utiPrintPageDto.setOperatorName(dbManager.getString(rs,
                 "OperatorName"));
         utiPrintPageDto.setOperateTime(dbManager.getString(rs,
                 "OperateTime"));
         utiPrintPageDto.setFlag(dbManager.getString(rs,
                 "Flag"));
         utiPrintPageDto.setValidStatus(dbManager.getString(rs,
                 "ValidStatus"));

             c.add(utiPrintPageDto);
         }
         rs.close();
         return c;
     }

    /**
     * 根据条件查询返回实体集合
     * 
     * @param conditions
     * @return
     * @throws Exception
     */
    public Collection findByConditions(String conditions)
            throws Exception {
    	// A pageNo of 0 skips both database rewrites and the client-side counting, so every row
    	// matching the conditions is returned.
    	return findByConditions(conditions,0,0);
     }

    /**
     * 根据条件删除实体
     * 
     * @param conditions
     * @return
     * @throws Exception
     */
    public int deleteByConditions(String conditions)
            throws Exception {
     StringBuffer sql = new StringBuffer(100);
     // As in findByConditions, the caller's predicate is appended after WHERE unchanged. This
     // statement is run directly rather than prepared.
     sql.append("DELETE FROM UtiPrintPage WHERE ");
         sql.append(conditions);

         if (logger.isDebugEnabled()) {
             logger.debug(sql.toString());
         }

         // The int from executeUpdate is passed straight back to the caller.
         return dbManager.executeUpdate(sql.toString());
     }

    /**
     * 取得实体总数.
     * 
     * @return int
     */
    public int getCount(String conditions)
            throws Exception {
        // The -1 is always replaced by the value read below before the method returns.
        int rsCount = -1;
     StringBuffer sql = new StringBuffer(100);
         sql.append("SELECT count(*) FROM UtiPrintPage WHERE ");
         sql.append(conditions);

         if (logger.isDebugEnabled()) {
             logger.debug(sql.toString());
         }

         ResultSet rs = dbManager.executeQuery(sql.toString());
         // A count(*) query returns one row, so the result of next() is not checked before column
         // 1 is read.
         rs.next();
         rsCount = dbManager.getInt(rs,1);
         rs.close();
         return rsCount;
     }

}
