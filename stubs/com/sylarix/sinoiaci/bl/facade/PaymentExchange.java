// Stand-in for the storage of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.facade;

import com.sylarix.sinoiaci.bl.action.domain.BLPrpJLogAction;
import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sinoiaci.util.UUID;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Date;

/**
 * What the stand-in services write in the caller's transaction: a receivable becomes a PrpJplanFee
 * row; policy data, payments and packs become a PrpJLog row (CertiType SF, RecordFlag N, PayCertiType
 * normal, fee or pack) holding the data as XML, the queue that BLSendXml sends to the finance net.
 * The system's own processing of the data is not rebuilt.
 */
class PaymentExchange {

    static void insertPlanFee(PrpJplanFeeDto dto, DBManager dbManager) throws Exception {
        dbManager.prepareStatement("INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, "
                + "ClassCode, RiskCode, ContractNo, AppliCode, AppliName, InsuredCode, InsuredName, StartDate, EndDate, "
                + "ValidDate, PayNo, Currency1, PlanFee, ComCode, MakeCom, AgentCode, AgentName, Handler1Code, "
                + "Handler1Name, HandlerCode, UnderWriteDate, CoinsFlag, CenterCode, Margin, JfeeFlag, SignDate, "
                + "UnderWriteFlag, PayRefFee, RealPayRefFee, BusinessNautre, OthFlag, NewRiskCode, InputDate) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?)");
        Object[] values = {dto.getCertiType(), dto.getCertiNo(), dto.getPolicyNo(), dto.getSerialNo(),
                dto.getPayRefReason(), dto.getClassCode(), dto.getRiskCode(), dto.getContractNo(), dto.getAppliCode(),
                dto.getAppliName(), dto.getInsuredCode(), dto.getInsuredName(), dto.getStartDate(), dto.getEndDate(),
                dto.getValidDate(), dto.getPayNo(), dto.getCurrency1(), dto.getPlanFee(), dto.getComCode(),
                dto.getMakeCom(), dto.getAgentCode(), dto.getAgentName(), dto.getHandler1Code(), dto.getHandler1Name(),
                dto.getHandlerCode(), dto.getUnderWriteDate(), dto.getCoinsFlag(), dto.getCenterCode(), dto.getMargin(),
                dto.getJfeeFlag(), dto.getSignDate(), dto.getUnderWriteFlag(), dto.getPayRefFee(),
                dto.getRealPayRefFee(), dto.getBusinessNautre(), dto.getOthFlag(), dto.getNewRiskCode(),
                DateTime.current()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof DateTime) {
                dbManager.setDateTime(i + 1, (DateTime) values[i]);
            } else {
                // Numbers go into the VARCHAR2 amount columns of PrpJplanFee as their text.
                dbManager.setString(i + 1, String.valueOf(values[i]));
            }
        }
        dbManager.executePreparedUpdate();
        dbManager.closePreparedStatement();
    }

    static void log(DBManager dbManager, String certiNo, String payCertiType, Object message) throws Exception {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        append(xml, message.getClass().getSimpleName(), message);
        PrpJLogDto prpJLogDto = new PrpJLogDto();
        prpJLogDto.setId(UUID.generate());
        prpJLogDto.setCertiNo(certiNo);
        prpJLogDto.setCertiType("SF");
        prpJLogDto.setInputDate(DateTime.current());
        prpJLogDto.setXmlContent(xml.toString());
        prpJLogDto.setRecordFlag("N");
        prpJLogDto.setPayCertiType(payCertiType);
        new BLPrpJLogAction().insert(dbManager, prpJLogDto);
    }

    /**
     * A bean as an element with one child per property; a list as one child per item; text, numbers
     * and dates as escaped text.
     */
    private static void append(StringBuilder xml, String name, Object value) throws Exception {
        xml.append('<').append(name).append('>');
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                append(xml, item.getClass().getSimpleName(), item);
            }
        } else if (value == null || value instanceof String || value instanceof Number || value instanceof Date) {
            String text = value == null ? "" : value.toString();
            xml.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        } else {
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class)
                    .getPropertyDescriptors()) {
                if (property.getReadMethod() != null) {
                    append(xml, property.getName(), property.getReadMethod().invoke(value));
                }
            }
        }
        xml.append("</").append(name).append('>');
    }
}
