/*
 * Writes and reads rows of the prptmaintractorsub table through a DBManager given at construction.
 * insert binds a DTO's five fields to placeholders in the same order as the column list.
 * findByConditions appends a caller-written condition after WHERE, optionally positions the cursor
 * at a page, and copies each row into a new PrpTmainTractorSubDto.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainTractorSubDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpTmainTractorSub {
    protected DBManager dbManager = null;

    public DBPrpTmainTractorSub(DBManager aDBManager)
    {
        dbManager = aDBManager;
    }
    public void insert(PrpTmainTractorSubDto aPrpTmainTractorSubDto)
            throws Exception
    {
        StringBuffer SQL = new StringBuffer(200);
        //用StringBuffer来构造插入PrpTmainTractorSub记录的sql语句
        SQL.append("INSERT INTO prptmaintractorsub (");
        SQL.append("flowid,");
        SQL.append("proposalno,");
        SQL.append("mainpolicyno,");
        SQL.append("startdate,");
        SQL.append("enddate ");
        SQL.append(") ");
        SQL.append("VALUES(?,?,?,?,?)");

        dbManager.prepareStatement(SQL.toString());
        // Placeholder index advanced after each bind, so the five setters must stay in the same
        // order as the column list above.
        int col = 1;
        dbManager.setString(col++,aPrpTmainTractorSubDto.getFlowId());
        dbManager.setString(col++,aPrpTmainTractorSubDto.getProposalNo());
        dbManager.setString(col++,aPrpTmainTractorSubDto.getMainPolicyNo());
        dbManager.setDateTime(col++,aPrpTmainTractorSubDto.getStartDate());
        dbManager.setDateTime(col++,aPrpTmainTractorSubDto.getEndDate());

        dbManager.executePreparedUpdate();
    }

    /**
     * Returns at most rowsPerPage rows of page pageNo when pageNo is positive, and every matching
     * row when pageNo is 0 or less; conditions is appended as written after WHERE.
     */
    public Collection findByConditions(String conditions ,int pageNo , int rowsPerPage)
            throws Exception
    {
        StringBuffer SQL = new StringBuffer(200);

        //用StringBuffer来构造筛选PrpTmainTractorSub记录集的sql语句
        SQL.append("SELECT ");
        SQL.append("flowid,");
        SQL.append("proposalno,");
        SQL.append("mainpolicyno,");
        SQL.append("startdate,");
        SQL.append("enddate ");
        SQL.append("FROM prptmaintractorsub WHERE ");
        SQL.append(conditions);

        ResultSet rs = dbManager.executeQuery(SQL.toString());
        int count = 0;

        //跳转到指定的某一行
        if(pageNo > 1)
        {
          // Page 3 with 10 rows per page passes an offset of 20; page 1 starts at the first row,
          // so locate is skipped.
          dbManager.locate(rs,rowsPerPage*(pageNo-1));
        }
        //创建初定大小的集合
        Collection tColl = new ArrayList(rowsPerPage);
        //定义一个PrpTmainTractorSubDto
        PrpTmainTractorSubDto aPrpTmainTractorSubDto = null;
        //循环指定的行数，作为实际返回提取的行数
        while(rs.next())
        {
            count++;

            // With pageNo 2 and rowsPerPage 10, the eleventh row read after locating makes count
            // 11 and ends the loop, so ten DTOs are returned.
            if ((pageNo > 0) && (count > rowsPerPage))
             {
               break;
            }

            aPrpTmainTractorSubDto = new PrpTmainTractorSubDto();
            // Columns are read by position, so these getters follow the SELECT list order.
            int col = 1;

            aPrpTmainTractorSubDto.setFlowId(dbManager.getString(rs,col++));
            aPrpTmainTractorSubDto.setProposalNo(dbManager.getString(rs,col++));
            aPrpTmainTractorSubDto.setMainPolicyNo(dbManager.getString(rs,col++));
            aPrpTmainTractorSubDto.setStartDate(dbManager.getDateTime(rs,13,col++));
            aPrpTmainTractorSubDto.setEndDate(dbManager.getDateTime(rs,13,col++));

            tColl.add(aPrpTmainTractorSubDto);
        }

        rs.close();

        return tColl;
    }

    public Collection findByConditions(String conditions )
            throws Exception
    {
        // A pageNo of 0 turns off both the offset and the row limit.
        return findByConditions(conditions,0,0);
    }    

}
