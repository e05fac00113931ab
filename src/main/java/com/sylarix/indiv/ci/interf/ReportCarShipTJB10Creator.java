/*
 * Builds a tax account query request for a date range. It counts the PrpCcarshiptaxtj rows whose
 * policies have an underwriting end date in the range and sums their SumPayTax, then stores both
 * as strings in a business head. A common section is stamped with the current time. Both input
 * dates pass through toQueryDate before they are placed in the SQL text, and the connection opened
 * at the start is closed in finally whether the query succeeds or throws.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sinoiaci.dto.custom.carship.tianjin.accountQuery.TaxAccountQueryReqDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportCarShipTJB10Creator {

    public TaxAccountQueryReqDto sendB10(String StartDate, String EndDate) throws Exception {
        TaxAccountQueryReqDto taxAccountQueryReqDto =  new TaxAccountQueryReqDto();
        DbPool dbPool = new  DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        TaxBusiHeadDto taxBusiHeadDto = new TaxBusiHeadDto();
        try {
           // The range is half-open: a policy ending exactly on StartDate is counted, one ending
           // on EndDate is not.
           String strSQL = new StringBuilder("Select count(*),sum(SumPayTax) from PrpCcarshiptaxtj where ").
                        append(" PolicyNo in (select PolicyNo from prpcmain ").
                        append("  where UnderWriteEndDate >= to_date('").append(toQueryDate(StartDate)).append("'").
                        append(", 'yyyy-MM-dd')").
                        append("AND UnderWriteEndDate < to_date(").append("'").append(toQueryDate(EndDate)).
                        append("'").append(", 'yyyy-MM-dd'))").toString();
           ResultSet rs = null;
           rs = dbPool.executeQuery(strSQL);
               // The aggregate returns a single row; with no matches count is 0 and the sum is SQL
               // null, which getDouble reads as 0.0, giving head values "0" and "0.0". Sums of ten
               // million or more are written by String.valueOf in exponent form, such as
               // "1.2345E7".
               while(rs.next()){
                 int businessRecord =  rs.getInt(1);
                 taxBusiHeadDto.setBusinessRecord(String.valueOf(businessRecord));
                 double sumMoney = rs.getDouble(2);
                 taxBusiHeadDto.setSumMoney(String.valueOf(sumMoney));
               }
            taxAccountQueryReqDto.setTaxBusiHeadDto(taxBusiHeadDto);
            // Send time is the current moment in the JVM default time zone, written as 14 digits
            // without separators.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String sendDate = sdf.format(new Date());
            TaxCommonDto taxCommonDto = new TaxCommonDto();
            taxCommonDto.setSendDate(sendDate);
            taxAccountQueryReqDto.setTaxCommonDto(taxCommonDto);
            return taxAccountQueryReqDto;
        } catch (Exception e) {
           throw e;
        }
        finally {
            dbPool.close();
        }
    }

    /**
     * Strict parsing throws ParseException for impossible dates such as a 30th of February, and
     * reformatting pads a single-digit month or day to two digits. Characters after the day are
     * ignored, so only yyyy-MM-dd text reaches the SQL.
     */
    private static String toQueryDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        return format.format(format.parse(date));
    }
}
