/*
 * Maps the LI_ESTADO table onto the fields of Estado, keyed by the state code, and requires a
 * description.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Estado;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "LI_ESTADO")
public class EstadoEntity extends Estado {
	
	@Id
	@Column(name = "CD_ESTADO", unique = true, nullable = false, length = 7)
    public String getCdEstado() {
        return this.cdEstado;
    }
    
    @Column(name = "DS_ESTADO", nullable = false, length = 80)
    public String getDsEstado() {
        return this.dsEstado;
    }

}
