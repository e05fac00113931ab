package com.zenralor.insurance.vehicle.dto;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ILogVehicle {
	 
	public UnderwriteResultDTO XMLtoDto2(String xml) throws Exception {
		UnderwriteResultDTO jDto=new UnderwriteResultDTO();
		List<RuleInfoDTO> list =new ArrayList<RuleInfoDTO>();
		 
		SAXReader saxReader= new  SAXReader();
		// external entities and DTDs are not resolved
		saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document= null;	
		document=  saxReader.read(new StringReader(xml));
		
		Element root= document.getRootElement(); 
		
		// A missing top-level element yields "" rather than null, so callers get empty strings for
		// absent proposalCode, costBillType, resultType, resultCode, exceptionMessage and
		// exceptionFlag.
		jDto.setPolicyCode(root.element("proposalCode")==null?"":root.element("proposalCode").getTextTrim());
		jDto.setCostBillType(root.element("costBillType")==null? "" :root.element("costBillType").getTextTrim());
		jDto.setResultType(root.element("resultType")==null?"":root.element("resultType").getTextTrim());
		jDto.setResultCode(root.element("resultCode")==null?"":root.element("resultCode").getTextTrim());
		jDto.setErrorInfo(root.element("exceptionMessage")==null?"":root.element("exceptionMessage").getTextTrim());
		jDto.setExpectResult(root.element("exceptionFlag")==null?"":root.element("exceptionFlag").getTextTrim());
		Element Ref= root.element("UnderwriteRuleOperInfos");
		// Unlike the fields above, UnderwriteRuleOperInfos is required: if it is absent, Ref is
		// null and this throws a NullPointerException.
		Iterator iter = Ref.elementIterator();
		while(iter.hasNext()){
			RuleInfoDTO jrDto = new RuleInfoDTO();
			 Element KULas=(Element) iter.next();
			 List<Attribute> attributes=KULas.attributes();
			 for(Attribute attr:attributes){
				 System.out.print("名字"+attr.getName()+":"+attr.getValue()); 
			 }
			 Iterator iter2 = KULas.elementIterator();
			 while(iter2.hasNext()){
				 Element re= (Element) iter2.next();
				 System.out.print("名字"+re.getName()+":"+re.getStringValue());
				 // Child names are trimmed here but not in the back-info loop; text values are
				 // used untrimmed in both.
				 if("ruleId".equals(re.getName().trim())){
					 // The ruleId text is stored in the DTO's resultType field, not a rule id
					 // field.
					 jrDto.setResultType(re.getStringValue());
				 } 
				 if("description".equals(re.getName().trim())){
					 jrDto.setDescription(re.getStringValue());
				 }
				 if("rulecode".equals(re.getName().trim())){
					 jrDto.setRulecode(re.getStringValue());
				 }
				 if("ruleSetName".equals(re.getName().trim())){
					 jrDto.setRuleName(re.getStringValue());
				 }
			 } 
			 list.add(jrDto);
		}
		
		Element Ref3= root.element("UnderwriteRuleBackInfos");
		// UnderwriteRuleBackInfos is required in the same way; if it is absent, this throws.
		Iterator iter3 = Ref3.elementIterator();
		while(iter3.hasNext()){
			 RuleInfoDTO jrDto = new RuleInfoDTO();
			 Element KULas=(Element) iter3.next();
			 List<Attribute> attributes=KULas.attributes();
			 for(Attribute attr:attributes){
				 System.out.println("名字"+attr.getName()+":"+attr.getValue()); 
			 }
			 Iterator iter4 = KULas.elementIterator();
			 while(iter4.hasNext()){
				 Element re= (Element) iter4.next();
				 System.out.println("名字"+re.getName()+":"+re.getStringValue());
				 if("ruleId".equals(re.getName())){
					 jrDto.setResultType(re.getStringValue());
				 }
				 if("description".equals(re.getName())){
					 jrDto.setDescription(re.getStringValue());
				 }
				 if("rulecode".equals(re.getName())){
					 jrDto.setRulecode(re.getStringValue());
				 }
				 if("ruleSetName".equals(re.getName())){
					 jrDto.setRuleName(re.getStringValue());
				 }
			 }
			 // Only back-info rules get "ruleId-description" as their description, e.g. ruleId
			 // "R1" and description "x" give "R1-x"; a missing child gives "null", as in "null-x".
			 jrDto.setDescription(jrDto.getResultType()+"-"+jrDto.getDescription());
			 list.add(jrDto);
		}
	
		// Operation rules come first in the list, then back-info rules, each group in document
		// order.
		jDto.setRuleInfoOBJLIST(list);
		return jDto;
	}

}
