/*
 * Renders a Policy0599Dto as an XML string for printing. The output is a contents element wrapping
 * one content element that holds one CDATA element per policy field, written through the inherited
 * append helper. Up to twelve numbered coverage rows, taken from three parallel lists, follow the
 * fields. Element names and their order come from the calls below, so anything reading this XML
 * depends on both.
 */
package com.sylarix.prpall.print.datasource;

import com.sylarix.prpall.print.dto.BaseDto;
import com.sylarix.prpall.print.dto.Policy0599Dto;

import java.util.List;

public class DataSource0599PolicySingleCar extends DataSourceBase {
    public DataSource0599PolicySingleCar() {
    }

    public String getXmlDataSource(BaseDto dto) {
        // The cast assumes a Policy0599Dto; any other BaseDto subtype throws ClassCastException
        // here.
        Policy0599Dto policy0599Dto = (Policy0599Dto) dto;

        // 1000 is only the starting capacity; the StringBuffer grows as fields are appended.
        StringBuffer buffer = new StringBuffer(1000);

        // The wrapper is opened here and closed only after the coverage rows, so every element
        // lands inside the single content node.
        buffer.append("<contents>" + "<content>");
        // A null field is written as the text null, because StringBuffer.append renders a null
        // String that way.
        append(buffer, "strInsuredName", policy0599Dto.getStrInsuredName());
        append(buffer, "strIdentifyNumber", policy0599Dto.getStrIdentifyNumber());
        // Element names copy the getter names without the get prefix and with a lowercase first
        // letter, so getStrCarOwer gives strCarOwer; keep both in step when renaming.
        append(buffer, "strCarOwer", policy0599Dto.getStrCarOwer());
        append(buffer, "strPolicyNo", policy0599Dto.getStrPolicyNo());
        append(buffer, "strLicenseNo", policy0599Dto.getStrLicenseNo());
        append(buffer, "strBrandName", policy0599Dto.getStrBrandName());
        append(buffer, "strEngineNo", policy0599Dto.getStrEngineNo());
        append(buffer, "strFrameNo", policy0599Dto.getStrFrameNo());
        append(buffer, "strUseNature", policy0599Dto.getStrUseNature());
        append(buffer, "strEnrollDate", policy0599Dto.getStrEnrollDate());
        append(buffer, "strCarKind", policy0599Dto.getStrCarKind());
        append(buffer, "strRunAreaName", policy0599Dto.getStrRunAreaName());
        append(buffer, "strSeatTonCount", policy0599Dto.getStrSeatTonCount());
        append(buffer, "strSafeDevice", policy0599Dto.getStrSafeDevice());
        append(buffer, "strParkSite", policy0599Dto.getStrParkSite());
        append(buffer, "deductibleNameA", policy0599Dto.getDeductibleNameA());
        append(buffer, "strCarGoodsType", policy0599Dto.getStrCarGoodsType());
        append(buffer, "deductibleNameB", policy0599Dto.getDeductibleNameB());
        append(buffer, "driverName", policy0599Dto.getDriverName());
        append(buffer, "drivingLicenseNo", policy0599Dto.getDrivingLicenseNo());
        append(buffer, "acceptLicenseDate", policy0599Dto.getAcceptLicenseDate());
        append(buffer, "drivingCarType", policy0599Dto.getDrivingCarType());
        append(buffer, "strSex", policy0599Dto.getStrSex());
        append(buffer, "driverName1", policy0599Dto.getDriverName1());
        append(buffer, "drivingLicenseNo1",
            policy0599Dto.getDrivingLicenseNo1());
        append(buffer, "driverName2", policy0599Dto.getDriverName2());
        append(buffer, "drivingLicenseNo2",
            policy0599Dto.getDrivingLicenseNo2());
        append(buffer, "strPurchasePrice", policy0599Dto.getStrPurchasePrice());
        append(buffer, "amountOfA", policy0599Dto.getAmountOfA());
        append(buffer, "deductible", policy0599Dto.getDeductible());
        append(buffer, "premiumOfA", policy0599Dto.getPremiumOfA());
        append(buffer, "amountOfB", policy0599Dto.getAmountOfB());
        append(buffer, "premiumOfB", policy0599Dto.getPremiumOfB());
        append(buffer, "amountOfB1", policy0599Dto.getAmountOfB1());
        append(buffer, "premiumOfB1", policy0599Dto.getPremiumOfB1());
        append(buffer, "strCSumPremium", policy0599Dto.getStrCSumPremium());
        append(buffer, "strSumPremium", policy0599Dto.getStrSumPremium());
        append(buffer, "dblSumTotalProfit", policy0599Dto.getDblSumTotalProfit()); 
        append(buffer, "strStartYear", policy0599Dto.getStrStartYear());
        append(buffer, "strStartMonth", policy0599Dto.getStrStartMonth());
        append(buffer, "strStartDay", policy0599Dto.getStrStartDay());
        append(buffer, "strEndYear", policy0599Dto.getStrEndYear());
        append(buffer, "strEndMonth", policy0599Dto.getStrEndMonth());
        append(buffer, "strEndDay", policy0599Dto.getStrEndDay());
        append(buffer, "strClauses", policy0599Dto.getStrClauses());
        append(buffer, "strArgueSolution", policy0599Dto.getStrArgueSolution());
        append(buffer, "strComCName", policy0599Dto.getStrComCName());
        append(buffer, "strAddressCName", policy0599Dto.getStrAddressCName());
        append(buffer, "strPostCode", policy0599Dto.getStrPostCode());
        append(buffer, "strOperateDate", policy0599Dto.getStrOperateDate());
        append(buffer, "strUnderwriteName",
            policy0599Dto.getStrUnderwriteName());
        append(buffer, "strOperatorCode", policy0599Dto.getStrOperatorCode());
        append(buffer, "strHandlerCode", policy0599Dto.getStrHandlerCode());

        // The three lists are read in parallel by index. kindBaoeList and kindBaofList need at
        // least as many entries as the rows emitted from kindNameList, and every element must be a
        // String for the casts below.
        List names = policy0599Dto.getKindNameList();
        List baoes = policy0599Dto.getKindBaoeList();
        List baofs = policy0599Dto.getKindBaofList();
        int i = 1;
        int len = 12;
        int size = names.size();

        // Emits min(12, names.size()) rows numbered from 1. With 3 names it writes kindName1 to
        // kindName3 together with their kindBaoe and kindBaof partners; with 15 names it writes
        // only the first 12; with an empty list it writes none.
        while ((i <= len) && (size >= i)) {
            append(buffer, "kindName" + i, (String) names.get(i - 1));
            append(buffer, "kindBaoe" + i, (String) baoes.get(i - 1));
            append(buffer, "kindBaof" + i, (String) baofs.get(i - 1));
            i++;
        }

        buffer.append("</content></contents>");

        return buffer.toString();
    }
}
