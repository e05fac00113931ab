/*
 * Bundles seventeen proposal DTOs, one per insurance line, into a single serializable container,
 * so a caller can pass or store every line's proposal data as one object. Each field is created
 * when the container is constructed, so a fresh instance never returns null from a getter, and
 * callers can fill nested fields without checking for them first. Each getter returns the held
 * instance itself, so changes made through a returned DTO show up in this container. Each setter
 * replaces the held instance outright and, unlike the setters in the responsibility DTOs, does not
 * reject null.
 */
package com.zenralor.insurance.proposalSchema;

import com.zenralor.insurance.CommonPenates.dto.CommonPenatesProposalDTO;
import com.zenralor.insurance.CreditKeepAssets.dto.CreditKeepAssetsProposalDTO;
import com.zenralor.insurance.SpecialPenates.dto.SpecialPenatesProposalDTO;
import com.zenralor.insurance.accident.dto.AccidentProposalDTO;
import com.zenralor.insurance.bigillness.dto.BigillnessProposalDTO;
import com.zenralor.insurance.businessProperty.dto.BusinessProposalDTO;
import com.zenralor.insurance.cultivation.dto.CultivationProposalDTO;
import com.zenralor.insurance.ensure.dto.EnsureProposalDTO;
import com.zenralor.insurance.freight.dto.FreightProposalDTO;
import com.zenralor.insurance.plant.dto.PlantProposalDTO;
import com.zenralor.insurance.project.dto.ProjectProposalDTO;
import com.zenralor.insurance.responsibility.dto.ResponsibilityProposalDTO;
import com.zenralor.insurance.ship.dto.ShipProposalDTO;
import com.zenralor.insurance.shortTime.dto.ShortTimeProposalDTO;
import com.zenralor.insurance.subscribe.dto.SubscribeProposalDTO;
import com.zenralor.insurance.transport.dto.TransportProposalDTO;
import com.zenralor.insurance.zh.dto.ProposalDTO;

import java.io.Serializable;

/**
 * No constructor is declared, so instances are built through the implicit no-argument constructor,
 * and all of their initial state comes from the field initializers below.
 */
public class FCProposalDTO implements Serializable{

	/**
	 * Fixed serial version that Java serialization checks on read; changing it makes bytes written
	 * under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8872938678892134935L;

	/**
	 * Every nested DTO is instantiated here, at field initialization. Serializing this container
	 * writes each nested DTO as well, which succeeds only if each of these types is itself
	 * Serializable.
	 */
	private AccidentProposalDTO accidentProposalDTO=new AccidentProposalDTO();
	private BigillnessProposalDTO bigillnessProposalDTO=new BigillnessProposalDTO();
	private BusinessProposalDTO businessProposalDTO=new BusinessProposalDTO();
	private CommonPenatesProposalDTO commonPenatesProposalDTO=new CommonPenatesProposalDTO();
	private CreditKeepAssetsProposalDTO creditKeepAssetsProposalDTO= new CreditKeepAssetsProposalDTO();
	private CultivationProposalDTO cultivationProposalDTO=new CultivationProposalDTO();
	private EnsureProposalDTO ensureProposalDTO=new EnsureProposalDTO();
	private FreightProposalDTO freightProposalDTO=new FreightProposalDTO();
	private PlantProposalDTO plantProposalDTO=new PlantProposalDTO();
	private ProjectProposalDTO projectProposalDTO=new ProjectProposalDTO();
	private ResponsibilityProposalDTO responsibilityProposalDTO=new ResponsibilityProposalDTO();
	private ShipProposalDTO shipProposalDTO=new ShipProposalDTO();
	private ShortTimeProposalDTO shortTimeProposalDTO=new ShortTimeProposalDTO();
	private SpecialPenatesProposalDTO specialPenatesProposalDTO=new SpecialPenatesProposalDTO();
	private SubscribeProposalDTO subscribeProposalDTO=new SubscribeProposalDTO();
	private TransportProposalDTO transportProposalDTO=new TransportProposalDTO();
	/**
	 * Held under the name zhProposalDTO although its type is the plain ProposalDTO from the zh
	 * package; the getter and setter below keep that name.
	 */
	private ProposalDTO zhProposalDTO=new ProposalDTO();
	public AccidentProposalDTO getAccidentProposalDTO() {
		return accidentProposalDTO;
	}
	/**
	 * The reference is stored as is, so after setAccidentProposalDTO(null) the getter returns
	 * null, and a caller that relies on the eager default must check before dereferencing. The
	 * same holds for every setter in this class.
	 */
	public void setAccidentProposalDTO(AccidentProposalDTO accidentProposalDTO) {
		this.accidentProposalDTO = accidentProposalDTO;
	}
	public BigillnessProposalDTO getBigillnessProposalDTO() {
		return bigillnessProposalDTO;
	}
	public void setBigillnessProposalDTO(BigillnessProposalDTO bigillnessProposalDTO) {
		this.bigillnessProposalDTO = bigillnessProposalDTO;
	}
	public BusinessProposalDTO getBusinessProposalDTO() {
		return businessProposalDTO;
	}
	public void setBusinessProposalDTO(BusinessProposalDTO businessProposalDTO) {
		this.businessProposalDTO = businessProposalDTO;
	}
	public CommonPenatesProposalDTO getCommonPenatesProposalDTO() {
		return commonPenatesProposalDTO;
	}
	public void setCommonPenatesProposalDTO(CommonPenatesProposalDTO commonPenatesProposalDTO) {
		this.commonPenatesProposalDTO = commonPenatesProposalDTO;
	}
	public CreditKeepAssetsProposalDTO getCreditKeepAssetsProposalDTO() {
		return creditKeepAssetsProposalDTO;
	}
	public void setCreditKeepAssetsProposalDTO(CreditKeepAssetsProposalDTO creditKeepAssetsProposalDTO) {
		this.creditKeepAssetsProposalDTO = creditKeepAssetsProposalDTO;
	}
	public CultivationProposalDTO getCultivationProposalDTO() {
		return cultivationProposalDTO;
	}
	public void setCultivationProposalDTO(CultivationProposalDTO cultivationProposalDTO) {
		this.cultivationProposalDTO = cultivationProposalDTO;
	}
	public EnsureProposalDTO getEnsureProposalDTO() {
		return ensureProposalDTO;
	}
	public void setEnsureProposalDTO(EnsureProposalDTO ensureProposalDTO) {
		this.ensureProposalDTO = ensureProposalDTO;
	}
	public FreightProposalDTO getFreightProposalDTO() {
		return freightProposalDTO;
	}
	public void setFreightProposalDTO(FreightProposalDTO freightProposalDTO) {
		this.freightProposalDTO = freightProposalDTO;
	}
	public PlantProposalDTO getPlantProposalDTO() {
		return plantProposalDTO;
	}
	public void setPlantProposalDTO(PlantProposalDTO plantProposalDTO) {
		this.plantProposalDTO = plantProposalDTO;
	}
	public ProjectProposalDTO getProjectProposalDTO() {
		return projectProposalDTO;
	}
	public void setProjectProposalDTO(ProjectProposalDTO projectProposalDTO) {
		this.projectProposalDTO = projectProposalDTO;
	}
	public ResponsibilityProposalDTO getResponsibilityProposalDTO() {
		return responsibilityProposalDTO;
	}
	public void setResponsibilityProposalDTO(ResponsibilityProposalDTO responsibilityProposalDTO) {
		this.responsibilityProposalDTO = responsibilityProposalDTO;
	}
	public ShipProposalDTO getShipProposalDTO() {
		return shipProposalDTO;
	}
	public void setShipProposalDTO(ShipProposalDTO shipProposalDTO) {
		this.shipProposalDTO = shipProposalDTO;
	}
	public ShortTimeProposalDTO getShortTimeProposalDTO() {
		return shortTimeProposalDTO;
	}
	public void setShortTimeProposalDTO(ShortTimeProposalDTO shortTimeProposalDTO) {
		this.shortTimeProposalDTO = shortTimeProposalDTO;
	}
	public SpecialPenatesProposalDTO getSpecialPenatesProposalDTO() {
		return specialPenatesProposalDTO;
	}
	public void setSpecialPenatesProposalDTO(SpecialPenatesProposalDTO specialPenatesProposalDTO) {
		this.specialPenatesProposalDTO = specialPenatesProposalDTO;
	}
	public SubscribeProposalDTO getSubscribeProposalDTO() {
		return subscribeProposalDTO;
	}
	public void setSubscribeProposalDTO(SubscribeProposalDTO subscribeProposalDTO) {
		this.subscribeProposalDTO = subscribeProposalDTO;
	}
	public TransportProposalDTO getTransportProposalDTO() {
		return transportProposalDTO;
	}
	public void setTransportProposalDTO(TransportProposalDTO transportProposalDTO) {
		this.transportProposalDTO = transportProposalDTO;
	}
	/**
	 * Returns the same instance on each call until setZhProposalDTO replaces it. A reference taken
	 * earlier keeps pointing at the old object after a replacement.
	 */
	public ProposalDTO getZhProposalDTO() {
		return zhProposalDTO;
	}
	public void setZhProposalDTO(ProposalDTO zhProposalDTO) {
		this.zhProposalDTO = zhProposalDTO;
	}
	/**
	 * Static, so it is called on the class rather than on an instance. It only exposes the serial
	 * version constant above and takes no part in serialization itself.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
