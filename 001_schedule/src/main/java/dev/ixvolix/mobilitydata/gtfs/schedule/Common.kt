package dev.ixvolix.mobilitydata.gtfs.schedule
