// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/** Adds a code and a name. */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractIdentifiableCodableNamableAuditableDto extends AbstractIdentifiableAuditableDto {
    @JsonbProperty("code") private String code;
    @JsonbProperty("libelle") private String name;
}
