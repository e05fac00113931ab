/*
 * Maps CIJQInsureCheckDto objects to rows of the CIJQInsureCheck table through the DBManager kept
 * in the protected dbManager field. The keyed methods (both inserts, insertAll, delete, update,
 * findByPrimaryKey) build SQL with ? placeholders, call prepareStatement, bind values with 1-based
 * setString positions and then execute. The setString and execute calls take no statement handle,
 * so they act on whatever statement the last prepareStatement created, and each method must keep
 * its prepare, bind, execute order. The condition-based methods append the caller's conditions
 * text verbatim after WHERE and run it through executeQuery or executeUpdate without binding.
 * Every SELECT lists the nine columns in one fixed order, and rows are read back by position 1 to
 * 9 in that same order.
 */
package com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/* 
 *  功能 : 数据库资源访问的基类

 * <p>
 *  完成数据库操作，实现与数据库之间的交互。对应的VO对象为<code>CIJQInsureCheckDto</code>. </p>
 */
public class DBCIJQInsureCheckBase {

    // ++++++++++++++++++++++++++++ 变量定义 ++++++++++++++++++++++++++++

    /**
     * DB管理器
     */
    protected DBManager dbManager = null;
    /**
     * LOG
     */
    private static Logger logger = Logger.getLogger(DBCIJQInsureCheckBase.class);  
    
    // ++++++++++++++++++++++++++++ 方法定义 ++++++++++++++++++++++++++++

    /**
     * 构造方法
     */
    public DBCIJQInsureCheckBase(DBManager dbManager)
    {
        // No null check is made, so a null manager only fails when a later method first calls it.
        this.dbManager = dbManager;
    }

    /**
     * 新增对象
     */    
    public void insert(CIJQInsureCheckDto cIJQInsureCheckDto)
				    throws Exception
    {
		// The column order here must match the setString positions 1 to 9 below; moving a column
		// name without moving its binding would store values in the wrong columns.
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO CIJQInsureCheck  (");
		sql.append("uuid,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("frameNo,");
		sql.append("engineNo, ");
		sql.append("validstatus ");
		sql.append(") ");

		// The logged text quotes each value inline and shows a null field as 'null'; it is only a
		// readable trace, while the executed statement binds the values through the placeholders.
		if (logger.isDebugEnabled()) {
		    StringBuffer sb = new StringBuffer(sql.length()*4);
		    sb.append(sql.toString());
		    sb.append("VALUES(");
		    sb.append("'").append(cIJQInsureCheckDto.getUuid()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getProposalNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getDemandNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getPolicyNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getLicenseNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getLicenseType()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getFrameNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getEngineNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getValidstatus()).append("'");

		    logger.debug(sb.toString());
		}

		// Nine placeholders, one for each listed column.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
	
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, cIJQInsureCheckDto.getUuid());
		dbManager.setString(2, cIJQInsureCheckDto.getProposalNo());
		dbManager.setString(3, cIJQInsureCheckDto.getDemandNo());
		dbManager.setString(4, cIJQInsureCheckDto.getPolicyNo());
		dbManager.setString(5, cIJQInsureCheckDto.getLicenseNo());
		dbManager.setString(6, cIJQInsureCheckDto.getLicenseType());
		dbManager.setString(7, cIJQInsureCheckDto.getFrameNo());
		dbManager.setString(8, cIJQInsureCheckDto.getEngineNo());
		dbManager.setString(9, cIJQInsureCheckDto.getValidstatus());

		// Any failure is thrown to the caller, since the method declares throws Exception and
		// catches nothing.
		dbManager.executePreparedUpdate();
    }

	/**
	 * 新增对象
	 */	
    public void insert(CIJQInsureCheckDto cIJQInsureCheckDto  , String uuid )
		    throws Exception
    {
		// Builds the same INSERT as insert(dto), but the uuid column is bound from the uuid
		// argument rather than from the DTO.
		StringBuffer sql = new StringBuffer(200);

		sql.append("INSERT INTO CIJQInsureCheck (");
		sql.append("uuid,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("frameNo,");
		sql.append("engineNo, ");
		sql.append("validstatus ");
		sql.append(") ");

		if (logger.isDebugEnabled()) {
		    StringBuffer sb = new StringBuffer(sql.length()*4);
		    sb.append(sql.toString());
		    sb.append("VALUES(");
		    sb.append("'").append(cIJQInsureCheckDto.getUuid()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getProposalNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getDemandNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getPolicyNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getLicenseNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getLicenseType()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getFrameNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getEngineNo()).append("',");
		    sb.append("'").append(cIJQInsureCheckDto.getValidstatus()).append("')");
		    logger.debug(sb.toString());
		}

		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());

		// For example, a DTO with uuid "A" passed with uuid "B" is stored under "B", and the DTO's
		// own uuid is not written.
		dbManager.setString(1, uuid);
		dbManager.setString(2, cIJQInsureCheckDto.getProposalNo());
		dbManager.setString(3, cIJQInsureCheckDto.getDemandNo());
		dbManager.setString(4, cIJQInsureCheckDto.getPolicyNo());
		dbManager.setString(5, cIJQInsureCheckDto.getLicenseNo());
		dbManager.setString(6, cIJQInsureCheckDto.getLicenseType());
		dbManager.setString(7, cIJQInsureCheckDto.getFrameNo());
		dbManager.setString(8, cIJQInsureCheckDto.getEngineNo());
		dbManager.setString(9, cIJQInsureCheckDto.getValidstatus());

		dbManager.executePreparedUpdate();
    }

    /**
     * 批量新增
     * @throws Exception
     */
    public void insertAll(Collection cijqinsurecheckdtos) throws Exception
    {
    	// Prepares one statement, then for each element binds its nine values and queues them with
    	// addBatch, and finally sends the whole queue with a single executePreparedUpdateBatch.
    	StringBuffer sql = new StringBuffer(200);
			
    	sql.append("INSERT INTO CIJQInsureCheck (");
    	sql.append("uuid,");
        sql.append("proposalNo,");
        sql.append("demandNo,");
        sql.append("policyNo,");
        sql.append("licenseNo,");
        sql.append("licenseType,");
        sql.append("frameNo,");
        sql.append("engineNo, ");
        sql.append("validstatus ");		
    	sql.append(") ");

    	sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
    	
    	// Only the placeholder template is logged, because the bound values change from row to
    	// row.
    	if (logger.isDebugEnabled()) { logger.debug(sql.toString()); }

    	dbManager.prepareStatement(sql.toString());

    	// An empty collection queues nothing but still reaches executePreparedUpdateBatch.
    	Iterator it = cijqinsurecheckdtos.iterator();
    	while (it.hasNext()){
        	// Each element must be a CIJQInsureCheckDto; any other type throws ClassCastException
        	// and leaves the method before the batch is executed.
        	CIJQInsureCheckDto cIJQInsureCheckDto= (CIJQInsureCheckDto)it.next();

			dbManager.setString(1, cIJQInsureCheckDto.getUuid());
			dbManager.setString(2, cIJQInsureCheckDto.getProposalNo());
			dbManager.setString(3, cIJQInsureCheckDto.getDemandNo());
			dbManager.setString(4, cIJQInsureCheckDto.getPolicyNo());
			dbManager.setString(5, cIJQInsureCheckDto.getLicenseNo());
			dbManager.setString(6, cIJQInsureCheckDto.getLicenseType());
			dbManager.setString(7, cIJQInsureCheckDto.getFrameNo());
			dbManager.setString(8, cIJQInsureCheckDto.getEngineNo());
			dbManager.setString(9, cIJQInsureCheckDto.getValidstatus());
            
            dbManager.addBatch();
		}

		dbManager.executePreparedUpdateBatch();		
    }

	/**
	 * 通过对象的主键删除对象
	 */
    public void delete(  String  uuid)
        throws Exception
    {
        // Deletes by uuid bound as a parameter. Nothing is returned, so a uuid that matches no row
        // goes unnoticed by the caller.
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM CIJQInsureCheck ");

        // 打印SQL
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length()*4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("uuid=").append("'").append(uuid).append("'");

            logger.debug(sb.toString());
        }

        // 查询条件
        sql.append("WHERE ");        
        sql.append("uuid = ?");

        dbManager.prepareStatement(sql.toString());
   
        dbManager.setString(1, uuid);

        dbManager.executePreparedUpdate();
    }
   
	/**
	 * 修改对象
	 */
    public void update(CIJQInsureCheckDto cIJQInsureCheckDto)
        throws Exception
    {
        // The SET list holds eight columns. The uuid appears only in the WHERE clause, so it
        // selects the row and is never changed.
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE CIJQInsureCheck SET ");
        sql.append("proposalNo = ?, ");
        sql.append("demandNo = ?, ");
        sql.append("policyNo = ?, ");
        sql.append("licenseNo = ?, ");
        sql.append("licenseType = ?, ");
        sql.append("frameNo = ?, ");
        sql.append("engineNo = ?, ");
        sql.append("validstatus = ? ");

        // The logged statement inlines every value, including the uuid, in quotes. It is a
        // readable trace only.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length()*4);
            sb.append("UPDATE CIJQInsureCheck SET ");
            sb.append("proposalNo = '" + cIJQInsureCheckDto.getProposalNo() + "', ");
            sb.append("demandNo = '" + cIJQInsureCheckDto.getDemandNo() + "', ");
            sb.append("policyNo = '" + cIJQInsureCheckDto.getPolicyNo() + "', ");
            sb.append("licenseNo = '" + cIJQInsureCheckDto.getLicenseNo() + "', ");
            sb.append("licenseType = '" + cIJQInsureCheckDto.getLicenseType() + "', ");
            sb.append("frameNo = '" + cIJQInsureCheckDto.getFrameNo() + "', ");
            sb.append("engineNo = '" + cIJQInsureCheckDto.getEngineNo() + "', ");
            sb.append("validstatus = '" + cIJQInsureCheckDto.getValidstatus() + "' ");
            sb.append("WHERE ");
            sb.append("uuid=").append("'").append(cIJQInsureCheckDto.getUuid()).append("'");

            logger.debug(sb.toString());
        }
		
        sql.append("WHERE ");        
        sql.append("uuid = ?");

        dbManager.prepareStatement(sql.toString());
 
        // Positions 1 to 8 follow the SET list and position 9 is the WHERE uuid; adding a SET
        // column would move the uuid to position 10.
        dbManager.setString(1, cIJQInsureCheckDto.getProposalNo());
        dbManager.setString(2, cIJQInsureCheckDto.getDemandNo());
        dbManager.setString(3, cIJQInsureCheckDto.getPolicyNo());
        dbManager.setString(4, cIJQInsureCheckDto.getLicenseNo());
        dbManager.setString(5, cIJQInsureCheckDto.getLicenseType());
        dbManager.setString(6, cIJQInsureCheckDto.getFrameNo());
        dbManager.setString(7, cIJQInsureCheckDto.getEngineNo());
        dbManager.setString(8, cIJQInsureCheckDto.getValidstatus());
        dbManager.setString(9, cIJQInsureCheckDto.getUuid());
		    
        dbManager.executePreparedUpdate();
    }

	/**
	 * 通过对象的主键查找对象
	 * 
	 * @return CIJQInsureCheckDto
	 */
    public CIJQInsureCheckDto findByPrimaryKey(  String  uuid)
        throws Exception
    {
        // 执行SQL

        StringBuffer sql = new StringBuffer(200);
        
        // This column order fixes the result-set positions read by getString 1 to 9 further down.
        sql.append("SELECT ");
		sql.append("uuid,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("frameNo,");
		sql.append("engineNo, ");
		sql.append("validstatus ");
		sql.append("FROM CIJQInsureCheck ");

        // 打印SQL
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length()*4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("uuid=").append("'").append(uuid).append("'");
 
            logger.debug(sb.toString());
        }

        // 查询条件
        sql.append("WHERE ");
        sql.append("uuid = ?");

        dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, uuid);	

        ResultSet rs = dbManager.executePreparedQuery();
		
        CIJQInsureCheckDto cIJQInsureCheckDto = null;
		// Only the first row is read. When no row matches, the method returns null, so callers
		// must check for null.
		if(rs.next()) {

            cIJQInsureCheckDto = new CIJQInsureCheckDto();

			cIJQInsureCheckDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureCheckDto.setProposalNo(dbManager.getString(rs, 2));
			cIJQInsureCheckDto.setDemandNo(dbManager.getString(rs, 3));
			cIJQInsureCheckDto.setPolicyNo(dbManager.getString(rs, 4));
			cIJQInsureCheckDto.setLicenseNo(dbManager.getString(rs, 5));
			cIJQInsureCheckDto.setLicenseType(dbManager.getString(rs, 6));
			cIJQInsureCheckDto.setFrameNo(dbManager.getString(rs, 7));
			cIJQInsureCheckDto.setEngineNo(dbManager.getString(rs, 8));
			cIJQInsureCheckDto.setValidstatus(dbManager.getString(rs, 9));
		}

        rs.close();

        return cIJQInsureCheckDto;
    }

	/**
	 * 通过条件查询对象
	 * 
	 * @return Collection
	 */
    public Collection findByConditions( String conditions, int startLine, int rowCount )
        throws Exception
    {
        // 执行SQL
        StringBuffer sql = new StringBuffer(200);
 
        // The conditions text is appended raw after WHERE, so it must be a complete SQL boolean
        // expression, for example "1=1" to match all rows.
        sql.append("SELECT ");
		sql.append("uuid,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("frameNo,");
		sql.append("engineNo, ");
		sql.append("validstatus ");
		sql.append("FROM CIJQInsureCheck WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());

        // startLine is a 1-based page number and rowCount is the page size. For page 3 with 20
        // rows per page, locate gets 20 * (3 - 1) = 40, the number of rows on pages 1 and 2.
        if(startLine > 1)
            dbManager.locate(rs, rowCount * (startLine - 1));

        // i counts the rows read after positioning. With startLine above 0, the loop breaks once i
        // exceeds rowCount, so at most rowCount DTOs are returned. With startLine 0 there is no
        // limit.
        int i=0;
        // rowCount also sets the list's initial capacity; 0 is allowed, while a negative value
        // makes the ArrayList constructor throw IllegalArgumentException.
        Collection container = new ArrayList(rowCount);
        CIJQInsureCheckDto cIJQInsureCheckDto = null;
        while(rs.next()) {
            i++;
            // 有限制的 rowCount
            if( startLine > 0 ){
                if( i > rowCount )
                    break;
            }

            cIJQInsureCheckDto = new CIJQInsureCheckDto();

			cIJQInsureCheckDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureCheckDto.setProposalNo(dbManager.getString(rs, 2));
			cIJQInsureCheckDto.setDemandNo(dbManager.getString(rs, 3));
			cIJQInsureCheckDto.setPolicyNo(dbManager.getString(rs, 4));
			cIJQInsureCheckDto.setLicenseNo(dbManager.getString(rs, 5));
			cIJQInsureCheckDto.setLicenseType(dbManager.getString(rs, 6));
			cIJQInsureCheckDto.setFrameNo(dbManager.getString(rs, 7));
			cIJQInsureCheckDto.setEngineNo(dbManager.getString(rs, 8));
			cIJQInsureCheckDto.setValidstatus(dbManager.getString(rs, 9));

            container.add(cIJQInsureCheckDto);
        }
            
        rs.close();
 
        return container;
    }

	/**
	 * 通过条件查询对象
	 * 
	 * @return Collection
	 */
    public Collection findByConditions(String conditions)
        throws Exception
    {
        // A startLine of 0 skips locate and disables the row limit. The rowCount of 0 only sizes
        // the list, so every matching row is returned.
        return findByConditions(conditions,0,0);
    }

	/**
	 * 通过条件删除对象
	 * 
	 * @return int
	 */
    public int deleteByConditions(String conditions)
		    throws Exception
    {
        // Conditions are appended verbatim after WHERE. The return value is whatever count
        // executeUpdate reports for the deleted rows.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM CIJQInsureCheck WHERE ");
        // 条件集合
        sql.append(conditions);

        // 打印SQL
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // 执行删除
        return dbManager.executeUpdate(sql.toString());
    }
    
	/**
	 * 查询对象个数
	 * 
	 * @return int
	 */
    public int getCount(String conditions)
        throws Exception
    {
        // The -1 is always overwritten when the query succeeds, and any failure throws instead, so
        // -1 is never returned.
        int result = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM CIJQInsureCheck WHERE ");
        // 条件集合
        sql.append(conditions);

        // 打印SQL
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // 执行查询
        ResultSet rs = dbManager.executeQuery(sql.toString());

        // count(*) with no GROUP BY yields exactly one row, so the result of next() is not checked
        // before reading column 1.
        rs.next();
        
        result = dbManager.getInt(rs, 1);

        rs.close();
        
        return result;
    }

};
