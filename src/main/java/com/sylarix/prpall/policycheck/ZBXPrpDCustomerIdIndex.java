/*
 * Copies customer identity numbers from prpdcustomerpolicy rows inserted on a given date into
 * prpdcustomeridindex, tagged with id type '01'. Only numbers of at least 15 characters that the
 * index does not yet hold are copied. getPrpDCustomerIdIndexData reads those rows into instances
 * of this class, which serves as a plain id-type and customer-id holder. It turns them into index
 * DTOs carrying a batch number and a sequence number, keeps one DTO per customer id, and inserts
 * them. It then counts the index rows for that upload date and writes the count, updating that
 * date's count row if present or inserting it otherwise.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.prpall.policycheck.dto.domain.PrpdcustomeridindexDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpDCustomerIdCount;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpdcustomeridindex;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 客户号导入
 */
public class ZBXPrpDCustomerIdIndex
{
    /**
     * Holds the id type of one query row; the query below selects the constant '01' for it.
     */
    String idType = "";
    String customerId = "";


    public String getIdType()
    {
        return idType;
    }


    public void setIdType(String idType)
    {
        this.idType = idType;
    }


    public String getCustomerId()
    {
        return customerId;
    }


    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }


    /**
     * 将刚导入的数据导入到PRPDCUSTOMERIDINDEX表中
     * 
     * @param sysDate 目标日期(Oracle函数日期型用(to_date('' , 'YYYY/MM/DD') 处理),用来选取当天新增的客户历史信息 
     * @return 本次读取的客户记录数量
     * @throws Exception
     */
    public int getPrpDCustomerIdIndexData(String sysDate) throws Exception
    {
        // 转义单引号,防止拼接SQL时被注入
        String safeDate = sysDate == null ? null : sysDate.replace("'", "''");
        // safeDate is spliced into the SQL text, so sysDate must be in YYYY/MM/DD form for to_date
        // to parse it; distinct drops repeated identity numbers among that date's policy rows.
        String idSql = "select distinct '01' as idType,cp.identifynumber as customerId "
                     + "from prpdcustomerpolicy cp where not exists (select 1 from prpdcustomeridindex d "
                     + "where d.customerid=cp.identifynumber) and length(cp.identifynumber)>=15 " + " and cp.insertdate="
                     + "to_date('" + safeDate + "', 'YYYY/MM/DD')";

        DBManager dbManager = new DBManager();
        ResultSet rs = null;
        HashMap identifynumberMap = new HashMap();
        ZBXPrpDCustomerIdIndex prpdcustomeridindex = null;
        PrpdcustomeridindexDto prpdcustomeridindexDto = null;

        List prpdcustomeridindexSource = new ArrayList();
        try
        {
            // The connection opened here stays open for the insert and the count below, so every
            // step uses this one DBManager.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            rs = dbManager.executeQuery(idSql);
            while (rs.next())
            {

                prpdcustomeridindex = new ZBXPrpDCustomerIdIndex();
                prpdcustomeridindex.setIdType(rs.getString("idType"));
                prpdcustomeridindex.setCustomerId(rs.getString("customerId"));

                prpdcustomeridindexSource.add(prpdcustomeridindex);
            }

            // 业务流水号
            int sequenceNo = 00001;
            // 每个文件数量
            int maxCount = Integer.parseInt(AppConfig.get("sysconst.MAXCOUNT"));
            // sequenceNo starts at 1, so totalCount also starts at 1 and rises once per row,
            // giving the 1-based position of the row being handled; fileSize is the last position
            // the current sequence number may cover.
            int totalCount = sequenceNo;
            int fileSize = maxCount;

            // 目标日期
            DateTime today = new DateTime(sysDate, 13);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            ZBXCustomerIDServer customeridserver = new ZBXCustomerIDServer();
            // The batch number is the yyyyMMdd form of the date getLastDay returns for today,
            // followed by "001", and every row of this run gets the same value.
            String batchNo = format.format(customeridserver.getLastDay(today)) + "001";
            List prpdcustomeridindexList = new ArrayList();

            for (int j = 0; j < prpdcustomeridindexSource.size(); j++)
            {
                // A new sequence number starts every maxCount rows: with maxCount 2, rows 1-2 get
                // 1, rows 3-4 get 2 and row 5 gets 3.
                if (totalCount > fileSize)
                {
                    fileSize = fileSize + maxCount;
                    sequenceNo++;
                }
                prpdcustomeridindex = (ZBXPrpDCustomerIdIndex) prpdcustomeridindexSource.get(j);
                prpdcustomeridindexDto = new PrpdcustomeridindexDto();
                prpdcustomeridindexDto.setIdtype(prpdcustomeridindex.getIdType());
                prpdcustomeridindexDto.setCustomerid(prpdcustomeridindex.getCustomerId());
                prpdcustomeridindexDto.setUploaddate(today);
                prpdcustomeridindexDto.setBatchno(batchNo);
                prpdcustomeridindexDto.setSequenceno(String.valueOf(sequenceNo));
                // Each new row is stored with isupload "0".
                prpdcustomeridindexDto.setIsupload("0");
                totalCount++;
                prpdcustomeridindexList.add(prpdcustomeridindexDto);
            }
            // 按客户号去重
            if (prpdcustomeridindexList != null)
            {
                for (int i = 0; i < prpdcustomeridindexList.size(); i++)
                {
                    PrpdcustomeridindexDto prpdcustomeridindex2 = new PrpdcustomeridindexDto();
                    PrpdcustomeridindexDto prpdcustomeridindex3 = (PrpdcustomeridindexDto) prpdcustomeridindexList.get(i);
                    prpdcustomeridindex2.setIdtype(prpdcustomeridindex3.getIdtype());
                    prpdcustomeridindex2.setCustomerid(prpdcustomeridindex3.getCustomerid());
                    prpdcustomeridindex2.setUploaddate(prpdcustomeridindex3.getUploaddate());
                    prpdcustomeridindex2.setBatchno(prpdcustomeridindex3.getBatchno());
                    prpdcustomeridindex2.setSequenceno(prpdcustomeridindex3.getSequenceno());
                    prpdcustomeridindex2.setIsupload(prpdcustomeridindex3.getIsupload());
                    // The map is keyed by customer id, so a later DTO with the same id replaces an
                    // earlier one; the stored value is a field-by-field copy of the DTO.
                    identifynumberMap.put(prpdcustomeridindex3.getCustomerid(), prpdcustomeridindex2);
                }
            }
            if (identifynumberMap != null && identifynumberMap.size() > 0)
            {
                // Rebuilding the list from the map values gives up the query order, since HashMap
                // iteration order is unspecified; with no rows read, the map is empty and the list
                // stays empty.
                prpdcustomeridindexList.clear();
                prpdcustomeridindexList.addAll(new ArrayList(identifynumberMap.values()));
            }
            DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
            // The count below runs after this insert through the same DBManager.
            dbPrpdcustomeridindex.insertAll(prpdcustomeridindexList);
            
            // Count计算入表
            dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
            DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
            PrpDCustomerIdCountDto  prpDCustomerIdCountDto = new PrpDCustomerIdCountDto(); 
            // This counts index rows whose uploaddate is the target date sysDate.
            int countIdList = dbPrpdcustomeridindex.getCount(" uploaddate="
            		+ "to_date('" + safeDate + "', 'YYYY/MM/DD')");
            prpDCustomerIdCountDto.setIdCount(countIdList);
            prpDCustomerIdCountDto.setUploadDate(today);
            // One count row is kept per upload date: it is updated when a row for today is found,
            // otherwise inserted.
            if(dbPrpDCustomerIdCount.findByPrimaryKey(today) !=null)
            	dbPrpDCustomerIdCount.update(prpDCustomerIdCountDto);
            else dbPrpDCustomerIdCount.insert(prpDCustomerIdCountDto);
            // totalCount ends one past the last position, so this returns the number of rows the
            // query read, counted before de-duplication: with 5 rows it goes from 1 to 6 and 5 is
            // returned.
            return --totalCount;
        }
        catch (Exception e)
        {
            // Any failure is printed here and then passed on to the caller.
            e.printStackTrace();
            throw e;
        }
        finally
        {
            // This runs on both success and failure; the DBManager is closed before the result
            // set.
            dbManager.close();
            if (rs != null)
            {
                rs.close();
            }
        }
    }
}
