/*
 * Drives the agent endpoints over HTTP in a running Quarkus application, through one sequence of
 * create, list, page, filter, read, update and delete. The helpers json and create are reused by
 * the task agent test.
 */
package ci.gouv.dgbf.system.ceadp.server.impl;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AgentServiceImplTest {

    static RequestSpecification json(String body) {
        return given().contentType(ContentType.JSON).body(body);
    }

    static String create(String firstName, boolean masculine) {
        return json("{\"nom\":\"" + firstName + "\",\"prenoms\":\"Awa\",\"estMasculin\":" + masculine + "}")
            .post("/agents").then().statusCode(201).extract().path("identifiant");
    }

    @Test
    void agentsAreCreatedReadUpdatedAndDeleted() {
        // The store is shared for the whole application run, so agents left by other tests are
        // counted first and every later expectation is relative to that count.
        int count = json("{}").post("/agents/obtention/plusieurs").then().statusCode(200).extract().path("nombreTotal");
        String first = create("Kouassi", true);
        String second = create("Bamba", false);
        json("{}").post("/agents/obtention/plusieurs").then().body("nombreTotal", equalTo(count + 2)).body("donnees", hasSize(count + 2));
        // Index count + 1 is the last of count + 2 agents. That is the second agent created,
        // because the store keeps creation order.
        json("{\"indexPremier\":" + (count + 1) + ",\"taille\":1}").post("/agents/obtention/plusieurs").then()
            .body("nombreTotal", equalTo(count + 2)).body("donnees", hasSize(1)).body("donnees[0].identifiant", equalTo(second));
        json("{\"filtre\":{\"champs\":[{\"nom\":\"identifiant\",\"valeur\":\"" + second + "\"}]}}").post("/agents/obtention/un").then()
            .statusCode(200).body("nom", equalTo("Bamba"));
        String byIdentifier = "{\"identifiant\":\"" + first + "\"}";
        json(byIdentifier).post("/agents/obtention/par-identifiant").then().statusCode(200).body("estMasculin", equalTo(true));
        // The update overwrites the stored agent, and the audit who sent with the request shows up
        // on the next read.
        json("{\"identifiant\":\"" + first + "\",\"nom\":\"Koffi\",\"estMasculin\":false,\"auditQui\":\"u1\"}").put("/agents").then().statusCode(200);
        json(byIdentifier).post("/agents/obtention/par-identifiant").then()
            .body("nom", equalTo("Koffi")).body("estMasculin", equalTo(false)).body("auditQui", equalTo("u1"));
        json(byIdentifier).delete("/agents").then().statusCode(200).body("identifiant", equalTo(first));
        // Reading after the delete gets the 404 from the store.
        json(byIdentifier).post("/agents/obtention/par-identifiant").then().statusCode(404);
    }
}
