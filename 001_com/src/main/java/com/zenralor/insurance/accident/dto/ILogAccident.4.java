package com.zenralor.insurance.accident.dto;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ILogAccident {

    

    /**
     * xml解析成返回结果对象
     * Converts an XML response into a UnderwriteResultDTO object.
     *
     * @param xml the XML response to be parsed
     * @return the built UnderwriteResultDTO
     * @throws Exception if the XML cannot be parsed
     */
    public UnderwriteResultDTO XMLtoDto2(String xml) throws Exception {
        UnderwriteResultDTO underwriteResultDTO=new UnderwriteResultDTO();
        List<RuleInfoDTO> ruleInfoDTOlist=new ArrayList<RuleInfoDTO>();

        // external entities and DTDs are not resolved
        SAXReader reader = new SAXReader();
        // These features must be set before read() so that entity and DTD resolution is already
        // off while the string is parsed.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document dd = reader.read(new StringReader(xml));
        Element ee = dd.getRootElement();
        // A missing element gives "" rather than null. Only the top-level fields are trimmed; the
        // rule child values below are kept untrimmed through getStringValue.
        underwriteResultDTO.setPolicyCode(ee.element("policyCode")==null?"":ee.element("policyCode").getTextTrim());
        underwriteResultDTO.setResultCode(ee.element("resultCode")==null?"":ee.element("resultCode").getTextTrim());
        underwriteResultDTO.setResultType(ee.element("resultType")==null?"":ee.element("resultType").getTextTrim());
        underwriteResultDTO.setExpectResult(ee.element("expectResult")==null?"":ee.element("expectResult").getTextTrim());
        underwriteResultDTO.setCostBillType(ee.element("costBillType")==null?"":ee.element("costBillType").getTextTrim());
        underwriteResultDTO.setErrorInfo(ee.element("exceptionMessage") == null ? "" : ee.element("exceptionMessage").getTextTrim());
        //解析UnderwriteRuleOperInfos节点下的规则信息数据
        Element ress = ee.element("UnderwriteRuleOperInfos");
        // Throws NullPointerException when the response has no UnderwriteRuleOperInfos element;
        // the top-level fields above fall back to "" when absent, but this section is required.
        Iterator it1 = ress.elementIterator();
        while (it1.hasNext()) {
            RuleInfoDTO ruleInfoDTO=new RuleInfoDTO();
            Element main = (Element)it1.next();
            List<Attribute> resAttribute = main.attributes();
            for(Attribute attr:resAttribute){
                System.out.println("名字"+attr.getName()+":"+attr.getValue() );
            }
            Iterator re = main.elementIterator();
            while (re.hasNext()) {
                // The names are matched exactly and case-sensitively, so "rulecode" must be
                // lowercase. Unknown children are ignored, and a repeated child overwrites the
                // earlier value.
                Element resChild = (Element) re.next();
                System.out.println("名字"+resChild.getName()+":"+resChild.getStringValue() );
                if ("ruleId".equals(resChild.getName())) {
                    // The ruleId text is stored in the DTO's resultType field; the feedback loop
                    // below reads it back from there.
                    ruleInfoDTO.setResultType(resChild.getStringValue());
                }
                if ("description".equals(resChild.getName())) {
                    ruleInfoDTO.setDescription(resChild.getStringValue());
                }
                if ("rulecode".equals(resChild.getName())) {
                    ruleInfoDTO.setRulecode(resChild.getStringValue());
                }
                if ("ruleSetName".equals(resChild.getName())) {
                    ruleInfoDTO.setRuleName(resChild.getStringValue());
                }
            }
            ruleInfoDTOlist.add(ruleInfoDTO);
        }

        //解析UnderwriteRuleBackInfos节点下的规则反馈信息数据
        Element res2 = ee.element("UnderwriteRuleBackInfos");
        // Throws NullPointerException when UnderwriteRuleBackInfos is absent, so both sections
        // must be present even if empty.
        Iterator it12 = res2.elementIterator();
        while (it12.hasNext()) {
            RuleInfoDTO ruleInfoDTOB=new RuleInfoDTO();
            Element main = (Element)it12.next();
            List<Attribute> resAttribute = main.attributes();
            for(Attribute attr:resAttribute){
                System.out.println("名字"+attr.getName()+":"+attr.getValue() );
            }
            Iterator re = main.elementIterator();
            while (re.hasNext()) {
                Element resChild = (Element) re.next();
                System.out.println("名字"+resChild.getName()+":"+resChild.getStringValue() );
                if ("ruleId".equals(resChild.getName())) {
                    ruleInfoDTOB.setResultType(resChild.getStringValue());
                }
                if ("description".equals(resChild.getName())) {
                    ruleInfoDTOB.setDescription(resChild.getStringValue());
                }
                if ("rulecode".equals(resChild.getName())) {
                    ruleInfoDTOB.setRulecode(resChild.getStringValue());
                }
                if ("ruleSetName".equals(resChild.getName())) {
                    ruleInfoDTOB.setRuleName(resChild.getStringValue());
                }
            }
            //把规则反馈信息类型-规则描述保存到  RuleInfo - description 字段
            ruleInfoDTOB.setDescription(ruleInfoDTOB.getResultType()+"-"+ruleInfoDTOB.getDescription());
            // Feedback rules are added after all operation rules, so the list keeps that order:
            // operation entries first, then feedback entries, each in document order.
            ruleInfoDTOlist.add(ruleInfoDTOB);
        }
        underwriteResultDTO.setRuleInfoOBJLIST(ruleInfoDTOlist);
        return underwriteResultDTO;
    }
}
