/*
 * Reads PrpNoDutyDrawSum records through a DBPrpNoDutyDrawSum built on the caller's DBManager: a
 * paged query with a total count, an unpaged query, a count, and the DAO's getRiskCode and
 * getCurrency lookups. It has no insert, update or delete. Every method first replaces a blank
 * conditions string with "1=1", which is true for every row, and each call builds a new DAO, so
 * nothing is shared between calls.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawSum;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * Title: 免赔领款 责任免除领款汇单
 * </p>
 *
 */
public class BLPrpNoDutyDrawSumAction {


    /**
     * 根据多个查询条件查找
     *
     * @param dbManager
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return PageRecord
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
      int pageNo, int rowsPerPage) throws Exception {
        DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(dbManager);
        Collection collection = new ArrayList();
        // trim() needs a non-null conditions; a whitespace-only value such as " " becomes "1=1" so
        // every row is counted and paged.
        if (conditions.trim().length() == 0) {
          conditions = "1=1";
        }
        // The total uses the where part that SqlUtils.getWherePartForGetCount takes from
        // conditions, while the page query below gets the full string.
        int count = dbPrpNoDutyDrawSum.getCount(SqlUtils
          .getWherePartForGetCount(conditions));
        collection = dbPrpNoDutyDrawSum.findByConditions(conditions, pageNo,
          rowsPerPage);
        for(Iterator it=collection.iterator();it.hasNext();){
            PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = (PrpNoDutyDrawSumDto) it.next();

        }
        // count is the total from the count query, not the size of collection, which holds only
        // the requested page.
        return new PageRecord(count, pageNo, 1, rowsPerPage,
          collection);
      }

      /**
         * 根据多个查询条件查找
         *
         * @param dbManager
         * @param conditions
         * @return Collection
         */
        public Collection findByConditions(DBManager dbManager, String conditions)
          throws Exception {
            DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(dbManager);
            Collection collection = new ArrayList();
            if (conditions.trim().length() == 0) {
              conditions = "1=1";
            }
            collection = dbPrpNoDutyDrawSum.findByConditions(conditions);
            return collection;
          }

          /**
             * 根据查询条件查找险种代码
             *
             * @param dbManager
             * @param conditions
             * @return Collection
             */
        public Collection getRiskCode(DBManager dbManager, String conditions)
          throws Exception {
            DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(dbManager);
            Collection collection = new ArrayList();
            if (conditions.trim().length() == 0) {
              conditions = "1=1";
            }
            // The DAO gets dbManager again as an argument, besides the one it was built with.
            collection = dbPrpNoDutyDrawSum.getRiskCode(conditions,dbManager);
            return collection;
          }
          /**
             * 根据查询条件查找币别
             */
        public Collection getCurrency(DBManager dbManager, String conditions)
          throws Exception {
            DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(dbManager);
            Collection collection = new ArrayList();
            if (conditions.trim().length() == 0) {
              conditions = "1=1";
            }
            // As in getRiskCode, dbManager is passed a second time along with conditions.
            collection = dbPrpNoDutyDrawSum.getCurrency(conditions,dbManager);
            return collection;
          }
          /**
             * 获取记录总数
             *
             * @param dbManager
             * @param conditions
             * @return int
             */
            public int getCount(DBManager dbManager, String conditions)
              throws Exception {
              DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(dbManager);
              if (conditions.trim().length() == 0) {
                conditions = "1=1";
              }
              // The whole conditions string is counted here, without getWherePartForGetCount.
              return dbPrpNoDutyDrawSum.getCount(conditions);
            }
}
