/*
 * Carries one agent's data across the JSON boundary. Lombok generates accessors and an
 * equals/hashCode that also takes in the parent's state. Each field is bound through
 * @JsonbProperty to a key held in a public JSON_ constant, and the FIELD_ constants hold the Java
 * property names, so other code can refer to either name without repeating string literals.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class AgentDto extends AbstractIdentifiableAuditableDto {

    /**
     * The annotation arguments can point at constants declared further down because they are
     * compile-time static final strings.
     */
    @JsonbProperty(JSON_EMAIL_ADDRESS) private String emailAddress;
    @JsonbProperty(JSON_FIRST_NAME) private String firstName;
    @JsonbProperty(JSON_LAST_NAMES) private String lastNames;
    /**
     * Boolean rather than boolean, so a key missing from the JSON stays null and is not read as
     * false.
     */
    @JsonbProperty(JSON_IS_MASCULINE) private Boolean isGenderMasculine;
    @JsonbProperty(JSON_IDENTITY_IDENTIFIER) private String identityIdentifier;
    @JsonbProperty(JSON_IDENTITY_AS_STRING) private String identityAsString;
    @JsonbProperty(JSON_IDENTITY_REGISTRATION_NUMBER) private String identityRegistrationNumber;

    public static final String FIELD_EMAIL_ADDRESS = "emailAddress";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_LAST_NAMES = "lastNames";
    public static final String FIELD_IS_GENDER_MASCULINE = "isGenderMasculine";
    public static final String FIELD_IDENTITY_IDENTIFIER = "identityIdentifier";

    public static final String JSON_EMAIL_ADDRESS = "adresseEmail";
    public static final String JSON_FIRST_NAME = "nom";
    public static final String JSON_LAST_NAMES = "prenoms";
    public static final String JSON_IS_MASCULINE = "estMasculin";
    public static final String JSON_IDENTITY_IDENTIFIER = "idIdentite";
    public static final String JSON_IDENTITY_AS_STRING = "identiteChaine";
    public static final String JSON_IDENTITY_REGISTRATION_NUMBER = "matriucleIdentite";

    /**
     * Singular and plural labels for an agent.
     */
    public static final String NAME = "agent";
    public static final String PLURAL_NAME = "agents";
}
